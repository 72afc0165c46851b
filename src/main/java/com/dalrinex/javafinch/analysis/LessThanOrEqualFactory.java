/*
 * Singleton two-argument function that builds LessThanOrEqual states and extracts their operands.
 * The static initialiser constructs one instance, and the private constructor places it in
 * instance before any caller reads the field. apply casts both Object arguments to Expression,
 * throwing ClassCastException for other types. toTuple returns None when given null and Some of
 * the (left, right) pair otherwise.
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

public final class LessThanOrEqualFactory extends AbstractFunction2 implements ScalaObject, Serializable {
   public static LessThanOrEqualFactory instance;

   static {
      new LessThanOrEqualFactory();
   }

   @Override
   public final String toString() {
      return "CLe";
   }

   public Option toTuple(LessThanOrEqual lessThanOrEqual) {
      Object result = lessThanOrEqual == null?None$.MODULE$:new Some(new Tuple2(lessThanOrEqual.left(), lessThanOrEqual.right()));
      return (Option)result;
   }

   public LessThanOrEqual create(final Expression left, final Expression right) {
      return new LessThanOrEqual(left, right);
   }

   public Object getInstance() {
      return instance;
   }

   public Object apply(final Object left, final Object right) {
      return create((Expression)left, (Expression)right);
   }

   private LessThanOrEqualFactory() {
      instance = this;
   }
}
