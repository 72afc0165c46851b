/*
 * Singleton factory and extractor for SpecialInvokeExpr. Applied as a four-argument function, it
 * casts its arguments and builds the expression from base, target, operands and class reference;
 * unapply splits an expression back into a Tuple4.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction4;

public final class SpecialInvokeCompanion extends AbstractFunction4 implements ScalaObject, Serializable {
   /**
    * Set by the private constructor when the static initializer runs, so it is non-null once the
    * class is loaded.
    */
   public static SpecialInvokeCompanion INSTANCE;

   static {
      new SpecialInvokeCompanion();
   }

   @Override
   public final String toString() {
      return "ESpecialInvoke";
   }

   /**
    * Returns None for null; otherwise returns Some of the four parts, in the same order create
    * accepts them.
    */
   public Option unapply(SpecialInvokeExpr invoke) {
      return (Option)(invoke == null ? None$.MODULE$ : new Some(new Tuple4(invoke.base(), invoke.getTarget(), invoke.getOperands(), invoke.methodRef())));
   }

   public SpecialInvokeExpr create(Expr3 base, MethodSig target, List operands, ClassRef methodRef) {
      return new SpecialInvokeExpr(base, target, operands, methodRef);
   }

   public Object getInstance() {
      return this.INSTANCE;
   }

   public Object apply(Object v1, Object v2, Object v3, Object v4) {
      return this.create((Expr3)v1, (MethodSig)v2, (List)v3, (ClassRef)v4);
   }

   private SpecialInvokeCompanion() {
      INSTANCE = this;
   }
}
