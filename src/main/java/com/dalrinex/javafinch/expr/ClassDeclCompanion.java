/*
 * Singleton four-argument function that builds ClassDecl values and takes them apart again. apply
 * casts its arguments to String, Map, SimpleDirectedGraph and List and calls create, so an
 * argument of the wrong type fails with ClassCastException. unapply gives Some of a Tuple4 in
 * field order, or None when passed null.
 */
package com.dalrinex.javafinch.expr;

import org.jgrapht.graph.SimpleDirectedGraph;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction4;

public final class ClassDeclCompanion extends AbstractFunction4 implements ScalaObject, Serializable {
   public static ClassDeclCompanion instance;
   
   static {
	   // Running the private constructor here assigns instance, and readResolve hands back that
	   // same object on deserialisation.
	   new ClassDeclCompanion();
   }
   
   private ClassDeclCompanion () {
	   instance = this;
   }

   @Override
   public final String toString () {
      return "Class";
   }

   public Option unapply (final ClassDecl classDecl) {
      return ((Option)((classDecl == null) ? None$.MODULE$ : new Some(new Tuple4(classDecl.getName(), classDecl.getAttributes(), classDecl.getDependencyGraph(), classDecl.getMembers()))));
   }

   public ClassDecl create (final String name, final Map attributes, final SimpleDirectedGraph dependencyGraph, final List members) {
      return new ClassDecl(name, attributes, dependencyGraph, members);
   }

   public java.lang.Object readResolve () {
      return ClassDeclCompanion.instance;
   }

   @Override
   public Object apply(Object v1, Object v2, Object v3, Object v4) {
      return create((String)v1, (Map)v2, (SimpleDirectedGraph)v3, (List)v4);
   }
}
