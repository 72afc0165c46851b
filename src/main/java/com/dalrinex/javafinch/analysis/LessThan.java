/*
 * Immutable constraint state printed as "left < right" over two Expression operands. The operands
 * are exposed both through the TwoSidedState overrides left() and right() and as scala.Product
 * elements 0 and 1 under the prefix "CLt". Equality first checks the type, then compares the
 * operands null-safely in operandsEqual, then consults canEqual on the other object. hashCode
 * comes from those same elements, and LessThanFactory.instance creates instances and supplies the
 * static tupled and curried functions.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class LessThan extends TwoSidedState implements Product, ScalaObject, Serializable {
   private final Expression left;
   private final Expression right;

   /**
    * These accessors depend on LessThanFactory.instance, which becomes non-null as soon as that
    * class's static initialiser has run; touching it here triggers that run.
    */
   public static final Function1 tupledFunction() {
      return LessThanFactory.instance.tupled();
   }

   public static final Function1 curryFunction() {
      return LessThanFactory.instance.curry();
   }

   public static final Function1 curriedFunction() {
      return LessThanFactory.instance.curried();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   @Override
   public Expression left() {
      return this.left;
   }

   @Override
   public Expression right() {
      return this.right;
   }

   @Override
   public String toString() {
      // For operands printing as a and b the result is "a < b"; a null operand throws
      // NullPointerException.
      return (new scala.collection.mutable.StringBuilder()).append(this.left().toString()).append(" < ").append(this.right().toString()).toString();
   }

   /**
    * Produces a new LessThan with the given operands and leaves this one untouched, since its
    * fields are final.
    */
   public LessThan withOperands(Expression nl, Expression nr) {
      return new LessThan(nl, nr);
   }

   public Expression second() {
      return this.right();
   }

   public Expression first() {
      return this.left();
   }

   @Override
   public int hashCode() {
      // Hashes the two product elements, the same operands equals compares, which keeps hashCode
      // consistent with equals.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public boolean equals(final Object that) {
      boolean result;
      // A reference to itself is equal immediately; null and non-LessThan objects fail the
      // instanceof test.
      if(this != that) {
         Object other = that;
         boolean matches;
         if(other instanceof LessThan) {
            LessThan lessThan = (LessThan)other;
            if(this.operandsEqual(lessThan.left(), lessThan.right())) {
               // Asking the other object's canEqual preserves symmetry if a subclass restricts
               // what it accepts.
               matches = ((LessThan)that).canEqual(this);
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
      return "CLt";
   }

   public int productArity() {
      return 2;
   }

   public Object productElement(final int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.left();
         break;
      case 1:
         element = this.right();
         break;
      default:
         // Any index other than 0 or 1 throws IndexOutOfBoundsException carrying the index as
         // text, e.g. "-1".
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   public boolean canEqual(final Object other) {
      return other instanceof LessThan;
   }

   /**
    * Left is checked before right and the first difference returns false; two nulls count as
    * equal, while a non-null argument is compared using its own equals.
    */
   private final boolean operandsEqual(final Expression l, final Expression r) {
      boolean result;
      Expression currentLeft = this.left();
      if(l == null) {
         if(currentLeft != null) {
            result = false;
            return result;
         }
      } else if(!l.equals(currentLeft)) {
         result = false;
         return result;
      }

      Expression currentRight = this.right();
      if(r == null) {
         if(currentRight != null) {
            result = false;
            return result;
         }
      } else if(!r.equals(currentRight)) {
         result = false;
         return result;
      }

      result = true;
      return result;
   }

   public LessThan(final Expression left, final Expression right) {
      this.left = left;
      this.right = right;
      Product$class.$init$(this);
   }
}
