/*
 * Singleton operator value that prints as "|||" and has an empty Scala product view named "Xor".
 * The static initializer creates the one instance, and getInstance and readResolve both return it,
 * so references and deserialized copies are the same object. XorStatics forwards its static calls
 * to this instance.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class XorOp extends BinaryOperator implements Product, ScalaObject, Serializable {
   public static XorOp INSTANCE;

   static {
      new XorOp();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   public String toString() {
      return "|||";
   }

   public final int hashCode() {
      // The hash is a constant, so the single instance always hashes the same way.
      return 88123;
   }

   public String productPrefix() {
      return "Xor";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      // The product has zero elements, so any index throws, with the index as its message.
      throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
   }

   public boolean canEqual(Object other) {
      return other instanceof XorOp;
   }

   public Object getInstance() {
      return INSTANCE;
   }

   private XorOp() {
      INSTANCE = this;
      Product$class.$init$(this);
   }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return INSTANCE;
    }
}
