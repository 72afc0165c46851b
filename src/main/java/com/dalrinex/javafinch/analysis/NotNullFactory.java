/*
 * Singleton one-argument function that builds NotNull states from a single Expression and extracts
 * that operand again. The static block creates one instance, which the private constructor stores
 * in instance. apply casts its argument to Expression, throwing ClassCastException for other
 * types. extractOperand yields None for null and otherwise Some of the operand alone, without the
 * derived right side.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class NotNullFactory extends AbstractFunction1 implements ScalaObject, Serializable {
   public static NotNullFactory instance;

   static {
      new NotNullFactory();
   }

   @Override
   public final String toString() {
      return "CNeNull";
   }

   public Option extractOperand(NotNull notNull) {
      Object result = notNull == null?None$.MODULE$:new Some(notNull.left());
      return (Option)result;
   }

   public NotNull create(final Expression operand) {
      return new NotNull(operand);
   }

   public Object getInstance() {
      return instance;
   }

   public Object apply(final Object operand) {
      return create((Expression)operand);
   }

   private NotNullFactory() {
      instance = this;
   }
}
