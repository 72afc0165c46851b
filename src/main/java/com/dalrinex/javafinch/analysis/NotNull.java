/*
 * Single-operand constraint state meaning its expression is not null, printed as "x is not null".
 * The operand is the left side, and the right side is an Expression the constructor derives by
 * passing TraceCompanion.instance's default trace through ContextConverter.instance. Only the
 * operand appears in the scala.Product view (prefix "CNeNull", arity 1), in equals and thus in
 * hashCode. Two instances with the same operand are therefore equal whatever their right sides
 * hold.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class NotNull extends TwoSidedState implements Product, ScalaObject, Serializable {
   private final Expression operand;
   private final Expression constant;

   /**
    * Function1 offers andThen and compose rather than tupled and curried, so these static
    * accessors forward the factory's forms of those two.
    */
   public static final Function1 andThenFunction(final Function1 g) {
      return NotNullFactory.instance.andThen(g);
   }

   public static final Function1 composeFunction(final Function1 g) {
      return NotNullFactory.instance.compose(g);
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   @Override
   public Expression left() {
      return this.operand;
   }

   @Override
   public Expression right() {
      return this.constant;
   }

   @Override
   public String toString() {
      // Appends " is not null" to the operand's text, e.g. "ref is not null"; the right side never
      // appears, and a null operand throws NullPointerException.
      return (new scala.collection.mutable.StringBuilder()).append(this.left().toString()).append(" is not null").toString();
   }

   /**
    * The new state's right side is computed again by the constructor rather than copied from this
    * instance.
    */
   public NotNull withOperand(Expression nop) {
      return new NotNull(nop);
   }

   public Expression operandAccess() {
      return this.left();
   }

   @Override
   public int hashCode() {
      // Only the operand is a product element, so the hash ignores the right side, matching
      // equals.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public boolean equals(final Object that) {
      boolean result;
      if(this != that) {
         Object other = that;
         boolean matches;
         if(other instanceof NotNull) {
            NotNull notNull = (NotNull)other;
            if(this.operandEquals(notNull.left())) {
               matches = ((NotNull)that).canEqual(this);
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         if(matches) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public String productPrefix() {
      return "CNeNull";
   }

   public int productArity() {
      return 1;
   }

   public Object productElement(final int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.left();
         break;
      default:
         // Index 0 is the only element; index 1 throws too, because the right side is not exposed
         // this way.
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   public boolean canEqual(final Object other) {
      return other instanceof NotNull;
   }

   /**
    * Null-safe comparison of the operand alone: null matches only null, otherwise the argument's
    * equals decides.
    */
   private final boolean operandEquals(final Expression o) {
      boolean result;
      Expression currentOperand = this.left();
      if(o == null) {
         if(currentOperand != null) {
            result = false;
            return result;
         }
      } else if(!o.equals(currentOperand)) {
         result = false;
         return result;
      }

      result = true;
      return result;
   }

   public NotNull(final Expression operand) {
      this.operand = operand;
      Product$class.$init$(this);
      // only the operand is a product element; the right-hand side is derived here
      this.constant = ContextConverter.instance.convert(TraceCompanion.instance.getDefaultTrace());
   }
}
