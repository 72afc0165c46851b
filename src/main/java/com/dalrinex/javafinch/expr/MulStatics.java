/*
 * Static forwarders onto Mul.instance for its Product members, hash and string. Reading that field
 * first runs Mul's static initializer, so instance is set before any forwarder uses it.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class MulStatics {
  public static final Iterator productElements() {
    return Mul.instance.productElements();
  }

  public static final Iterator productIterator() {
    return Mul.instance.productIterator();
  }

  public static final boolean canEqual(Object object) {
    return Mul.instance.canEqual(object);
  }

  public static final Object productElement(int index) {
    // Always throws IndexOutOfBoundsException, since Mul has arity zero.
    return Mul.instance.productElement(index);
  }

  public static final int productArity() {
    return Mul.instance.productArity();
  }

  public static final String productPrefix() {
    return Mul.instance.productPrefix();
  }

  public static final int productHash() {
    return Mul.instance.hashCode();
  }

  public static final String productString() {
    return Mul.instance.toString();
  }
}
