/*
 * Immutable constraint state written as "left <= right", carrying two Expression operands. It
 * offers them as left() and right() for TwoSidedState, and as scala.Product elements with prefix
 * "CLe" and arity 2. equals tests the type, compares both operands null-safely via operandsEqual,
 * then calls canEqual on the other side. hashCode uses the same elements, and
 * LessThanOrEqualFactory.instance both constructs instances and provides the static function
 * forms.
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

public class LessThanOrEqual extends TwoSidedState implements Product, ScalaObject, Serializable {
   private final Expression left;
   private final Expression right;

   /**
    * LessThanOrEqualFactory.instance is assigned during that class's static initialisation, and
    * the first call through any of these accessors causes it to run.
    */
   public static final Function1 tupledFunction() {
      return LessThanOrEqualFactory.instance.tupled();
   }

   public static final Function1 curryFunction() {
      return LessThanOrEqualFactory.instance.curry();
   }

   public static final Function1 curriedFunction() {
      return LessThanOrEqualFactory.instance.curried();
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
      // Joins the operands' toString results around " <= ", giving e.g. "i <= n"; a null operand
      // throws NullPointerException.
      return (new scala.collection.mutable.StringBuilder()).append(this.left().toString()).append(" <= ").append(this.right().toString()).toString();
   }

   /**
    * Creates a separate instance with the new operands; the receiver stays as it was because left
    * and right are final.
    */
   public LessThanOrEqual withOperands(Expression nl, Expression nr) {
      return new LessThanOrEqual(nl, nr);
   }

   public Expression second() {
      return this.right();
   }

   public Expression first() {
      return this.left();
   }

   @Override
   public int hashCode() {
      // Uses the product elements for the hash; these are the operands that equals compares, so
      // equal states share a hash code.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public boolean equals(final Object that) {
      boolean result;
      // The same reference is equal straight away; null or any non-LessThanOrEqual object fails
      // instanceof and yields false.
      if(this != that) {
         Object other = that;
         boolean matches;
         if(other instanceof LessThanOrEqual) {
            LessThanOrEqual lessThanOrEqual = (LessThanOrEqual)other;
            if(this.operandsEqual(lessThanOrEqual.left(), lessThanOrEqual.right())) {
               // The other object's canEqual is consulted so equality stays symmetric if a
               // subclass narrows it.
               matches = ((LessThanOrEqual)that).canEqual(this);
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
      return "CLe";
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
         // Indices outside 0 to 1 raise IndexOutOfBoundsException whose message is the index, e.g.
         // "5".
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   public boolean canEqual(final Object other) {
      return other instanceof LessThanOrEqual;
   }

   /**
    * Left operands are compared first, then right ones, and the first difference returns false;
    * null equals only null, and non-null arguments use their own equals.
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

   public LessThanOrEqual(final Expression left, final Expression right) {
      this.left = left;
      this.right = right;
      Product$class.$init$(this);
   }
}
