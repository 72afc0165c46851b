/*
 * Singleton two-argument function that creates LessThan states and takes them apart again. The
 * static block makes one instance, which the private constructor records in instance. apply casts
 * both arguments to Expression, so any other type raises ClassCastException. toTuple returns None
 * for a null state and otherwise Some of (left, right).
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

public final class LessThanFactory extends AbstractFunction2 implements ScalaObject, Serializable {
   public static LessThanFactory instance;

   static {
      new LessThanFactory();
   }

   @Override
   public final String toString() {
      return "CLt";
   }

   public Option toTuple(LessThan lessThan) {
      Object result = lessThan == null?None$.MODULE$:new Some(new Tuple2(lessThan.left(), lessThan.right()));
      return (Option)result;
   }

   public LessThan create(final Expression left, final Expression right) {
      return new LessThan(left, right);
   }

   public Object getInstance() {
      return instance;
   }

   public Object apply(final Object left, final Object right) {
      return create((Expression)left, (Expression)right);
   }

   private LessThanFactory() {
      instance = this;
   }
}
