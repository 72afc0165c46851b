/*
 * Immutable two-operand expression node that prints as left[right] and has Scala case-class style
 * equality, hashing and product access over its two operands. The static tupled, curry and curried
 * methods forward to PairRefFactory.INSTANCE, which also builds and deconstructs instances.
 * equals, hashCode and productElement all read the same left and right fields, so they stay
 * consistent with each other.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class PairRef extends Expr3 implements Product, ScalaObject, Serializable {
   private final Expr3 left;
   private final Expr3 right;

   public static final Function1 tupledFn() {
      return PairRefFactory.INSTANCE.tupled();
   }

   public static final Function1 curryFn() {
      return PairRefFactory.INSTANCE.curry();
   }

   public static final Function1 curriedFn() {
      return PairRefFactory.INSTANCE.curried();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   public Expr3 left() {
      return this.left;
   }

   public Expr3 right() {
      return this.right;
   }

   public String toString() {
      // Joins left's string, "[", right and "]". For example, operands printing as "a" and "i"
      // give "a[i]".
      return (new scala.collection.mutable.StringBuilder()).append(Predef$.MODULE$.any2stringadd(this.left()).$plus("[")).append(this.right()).append("]").toString();
   }

   public PairRef create(Expr3 l, Expr3 r) {
      return new PairRef(l, r);
   }

   /**
    * asRight and asLeft return the same fields as right() and left().
    */
   public Expr3 asRight() {
      return this.right();
   }

   public Expr3 asLeft() {
      return this.left();
   }

   public int hashCode() {
      // The Scala runtime computes the hash from the product view, which holds both operands, the
      // same values that equals compares.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   public boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once. Otherwise other must be a PairRef whose operands
      // match this one's and whose canEqual accepts this, which lets a subclass refuse equality.
      if (this != other) {
         matched: {
            boolean matches;
            if (other instanceof PairRef) {
               compared: {
                  PairRef that = (PairRef)other;
                  if (this.sameOperands(that.left(), that.right())) {
                     matches = ((PairRef)other).canEqual(this);
                     break compared;
                  }

                  matches = false;
               }

               if (matches) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public String productPrefix() {
      return "ArrayRef";
   }

   public int productArity() {
      return 2;
   }

   public Object productElement(int index) {
      Object result;
      // Index 0 is left and index 1 is right; any other index throws with the index as its
      // message.
      switch(index) {
      case 0:
         result = this.left();
         break;
      case 1:
         result = this.right();
         break;
      default:
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return result;
   }

   public boolean canEqual(Object other) {
      return other instanceof PairRef;
   }

   /**
    * Null-aware operand check: a null argument matches only a null field, and otherwise the
    * argument's equals decides. Both the left and the right pair must match.
    */
   private final boolean sameOperands(Expr3 l, Expr3 r) {
      Expr3 own = this.left();
      if (l == null) {
         if (own != null) {
            return false;
         }
      } else if (!l.equals(own)) {
         return false;
      }

      own = this.right();
      if (r == null) {
         if (own != null) {
            return false;
         }
      } else if (!r.equals(own)) {
         return false;
      }

      return true;
   }

   public PairRef(Expr3 left, Expr3 right) {
      this.left = left;
      this.right = right;
      Product$class.$init$(this);
   }
}
