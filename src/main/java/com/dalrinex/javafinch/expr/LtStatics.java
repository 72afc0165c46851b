/*
 * Static forwarders onto Lt.instance for its Product members, hash and string. Touching that field
 * triggers Lt's static initializer first, so the instance exists before any call.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class LtStatics {
  public static final Iterator productElements() {
    return Lt.instance.productElements();
  }

  public static final Iterator productIterator() {
    return Lt.instance.productIterator();
  }

  public static final boolean canEqual(Object object) {
    return Lt.instance.canEqual(object);
  }

  public static final Object productElement(int index) {
    // This always throws IndexOutOfBoundsException, since Lt has no elements.
    return Lt.instance.productElement(index);
  }

  public static final int productArity() {
    return Lt.instance.productArity();
  }

  public static final String productPrefix() {
    return Lt.instance.productPrefix();
  }

  public static final int productHash() {
    return Lt.instance.hashCode();
  }

  public static final String productString() {
    return Lt.instance.toString();
  }
}
