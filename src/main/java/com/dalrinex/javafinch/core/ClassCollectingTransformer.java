package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.expr.ClassDecl;
import com.dalrinex.javafinch.expr.JimpleTranslator;

import java.util.Map;

import scala.Predef$;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.ObjectRef;

import soot.Body;
import soot.BodyTransformer;
import soot.SootClass;

// Translates each declaring class once and records it by class name
public final class ClassCollectingTransformer
extends BodyTransformer
{
  private final ObjectRef seenClasses;
  private final ObjectRef classInfoMap;

  /**
   * Soot calls this once per method body, so the same class arrives many times. The seen set
   * limits translation to that class's first body.
   * Soot calls it from several worker threads; the method is synchronized on this one registered
   * transformer, so the set, the map and the translator are used by one thread at a time.
   */
  public synchronized void internalTransform(Body body, String phaseName, Map options) {
    SootClass declaringClass = body.getMethod().getDeclaringClass();
    if (!((Set) seenClasses.elem).apply(declaringClass)) {
      // Updates go through ObjectRef cells shared with the creator, so the creator sees the
      // growing set and map.
      seenClasses.elem = (Set) ((GenSetLike) seenClasses.elem).$plus(declaringClass);
      ClassDecl classDecl = JimpleTranslator.instance.translateClass(declaringClass);
      // Keyed by the class's fully qualified name.
      classInfoMap.elem = ((scala.collection.immutable.Map) classInfoMap.elem)
              .$plus(Predef$.MODULE$.any2ArrowAssoc(declaringClass.getName()).$minus$greater(classDecl));
    }
  }

  public ClassCollectingTransformer(SemanticEngine engine, ObjectRef seenClasses, ObjectRef classInfoMap) {
    this.seenClasses = seenClasses;
    this.classInfoMap = classInfoMap;
  }
}
