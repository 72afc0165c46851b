/*
 * Static entry points that forward each product, equality, hash and string query to
 * XorOp.INSTANCE, so callers need no instance in hand. Reading XorOp.INSTANCE loads XorOp, and its
 * static initializer sets the field before the first forwarded call runs.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class XorStatics {
   public static final Iterator productElements() {
      return XorOp.INSTANCE.productElements();
   }

   public static final Iterator productIterator() {
      return XorOp.INSTANCE.productIterator();
   }

   public static final boolean canEqual(Object other) {
      return XorOp.INSTANCE.canEqual(other);
   }

   public static final Object productElementAt(int index) {
      return XorOp.INSTANCE.productElement(index);
   }

   public static final int productArity() {
      return XorOp.INSTANCE.productArity();
   }

   public static final String productPrefix() {
      return XorOp.INSTANCE.productPrefix();
   }

   public static final int hashValue() {
      return XorOp.INSTANCE.hashCode();
   }

   public static final String text() {
      return XorOp.INSTANCE.toString();
   }
}
