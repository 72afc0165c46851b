/*
 * Singleton companion of PairRef that serves as a two-argument function. apply casts both
 * arguments to Expr3 and builds a new PairRef, and unapply splits a PairRef back into its
 * operands, giving None for null. The static initializer sets INSTANCE through the private
 * constructor.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class PairRefFactory extends AbstractFunction2 implements ScalaObject, Serializable {
   public static PairRefFactory INSTANCE;

   static {
      new PairRefFactory();
   }

   public final String toString() {
      return "ArrayRef";
   }

   public Option unapply(PairRef pair) {
      return (Option)(pair == null ? None$.MODULE$ : new Some(new Tuple2(pair.left(), pair.right())));
   }

   public PairRef create(Expr3 left, Expr3 right) {
      return new PairRef(left, right);
   }

   public Object getInstance() {
      return INSTANCE;
   }

   public Object apply(Object v1, Object v2) {
      return this.create((Expr3)v1, (Expr3)v2);
   }

   private PairRefFactory() {
      INSTANCE = this;
   }
}
