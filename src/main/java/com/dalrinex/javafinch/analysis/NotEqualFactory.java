/*
 * Singleton two-argument function that creates NotEqual states and takes them apart again. The
 * static block builds one instance, which the private constructor assigns to instance. apply casts
 * both arguments to Expression, so any other type raises ClassCastException. toTuple gives None
 * for null and Some of (left, right) otherwise.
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

public final class NotEqualFactory extends AbstractFunction2 implements ScalaObject, Serializable {
   public static NotEqualFactory instance;

   static {
      new NotEqualFactory();
   }

   @Override
   public final String toString() {
      return "CNe";
   }

   public Option toTuple(NotEqual notEqual) {
      Object result = notEqual == null?None$.MODULE$:new Some(new Tuple2(notEqual.left(), notEqual.right()));
      return (Option)result;
   }

   public NotEqual create(final Expression left, final Expression right) {
      return new NotEqual(left, right);
   }

   public Object getInstance() {
      return instance;
   }

   public Object apply(final Object left, final Object right) {
      return create((Expression)left, (Expression)right);
   }

   private NotEqualFactory() {
      instance = this;
   }
}
