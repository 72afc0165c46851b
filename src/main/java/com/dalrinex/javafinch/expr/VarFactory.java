/*
 * Singleton two-argument function that builds a Var from a name and a ClassRef type. Through
 * unapply it splits a Var back into that pair, giving None for null. The static initializer runs
 * the private constructor, which stores the instance in INSTANCE.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

import com.dalrinex.javafinch.expr.types.ClassRef;

public final class VarFactory extends AbstractFunction2 implements ScalaObject, Serializable {
   public static VarFactory INSTANCE;

   static {
      new VarFactory();
   }

   public final String toString() {
      return "Var";
   }

   public Option unapply(Var variable) {
      return (Option)(variable == null ? None$.MODULE$ : new Some(new Tuple2(variable.getVarName(), variable.getValueType())));
   }

   public Var create(String name, ClassRef castType) {
      return new Var(name, castType);
   }

   public Object getInstance() {
      return INSTANCE;
   }

   public Object apply(Object v1, Object v2) {
      return this.create((String)v1, (ClassRef)v2);
   }

   private VarFactory() {
      INSTANCE = this;
   }
}
