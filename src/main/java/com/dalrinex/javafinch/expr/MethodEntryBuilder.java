/*
 * Fold step that translates one SootMethod under the class name given at construction. It adds the
 * result to an immutable map keyed by the translated method's signature.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;

import soot.SootMethod;

public final class MethodEntryBuilder extends AbstractFunction2 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final String className;

   public final Map addMethod(Map methods, SootMethod method) {
      Method newMethod = JimpleTranslator.instance.translateMethod(method, this.className);
      // Map + replaces any existing entry, so a later method with the same signature overwrites an
      // earlier one and the map never holds duplicate signatures.
      return methods.$plus(Predef$.MODULE$.any2ArrowAssoc(newMethod.getSignature()).$minus$greater(newMethod));
   }

   public final Object apply(Object methods, Object method) {
      return this.addMethod((Map)methods, (SootMethod)method);
   }

   public MethodEntryBuilder(String className) {
      this.className = className;
   }
}
