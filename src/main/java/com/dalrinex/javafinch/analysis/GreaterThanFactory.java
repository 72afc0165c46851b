/*
 * Singleton two-argument function that builds GreaterThan states and splits them back into
 * operands. The static block constructs one instance, and the private constructor stores it in
 * instance, so the field is set once this class has initialised. apply casts both Object arguments
 * to Expression, so any other type fails with ClassCastException. toTuple yields None for null and
 * otherwise Some of the (left, right) pair.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class GreaterThanFactory extends AbstractFunction2 implements ScalaObject, Serializable {
   public static GreaterThanFactory instance;

   static {
      new GreaterThanFactory();
   }

   @Override
   public final String toString() {
      return "CGt";
   }

   public Option toTuple(GreaterThan greaterThan) {
      Object result = greaterThan == null?None$.MODULE$:new Some(new Tuple2(greaterThan.left(), greaterThan.right()));
      return (Option)result;
   }

   public GreaterThan create(final Expression left, final Expression right) {
      return new GreaterThan(left, right);
   }

   public Object getInstance() {
      return instance;
   }

   public Object apply(final Object left, final Object right) {
      return create((Expression)left, (Expression)right);
   }

   private GreaterThanFactory() {
      instance = this;
   }
}
