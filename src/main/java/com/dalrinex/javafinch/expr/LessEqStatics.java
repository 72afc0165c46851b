/*
 * Static forwarders onto LessEq.instance that expose its Product members, hash and string. Reading
 * that field here runs LessEq's static initializer first, so instance is set before use.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class LessEqStatics {
  public static final Iterator productElements() {
    return LessEq.instance.productElements();
  }

  public static final Iterator productIterator() {
    return LessEq.instance.productIterator();
  }

  public static final boolean canEqual(Object object) {
    return LessEq.instance.canEqual(object);
  }

  public static final Object productElement(int index) {
    // This always throws IndexOutOfBoundsException, because LessEq has arity zero.
    return LessEq.instance.productElement(index);
  }

  public static final int productArity() {
    return LessEq.instance.productArity();
  }

  public static final String productPrefix() {
    return LessEq.instance.productPrefix();
  }

  public static final int productHash() {
    return LessEq.instance.hashCode();
  }

  public static final String productString() {
    return LessEq.instance.toString();
  }
}
