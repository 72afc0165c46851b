package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

/**
 * Static forwarders that read AndOp.INSTANCE. Every result, including productHash and
 * productString, comes from that object.
 */
public final class DivStatics {
  public static final Iterator productElements() {
    return AndOp.INSTANCE.productElements();
  }

  public static final Iterator productIterator() {
    return AndOp.INSTANCE.productIterator();
  }

  public static final boolean canEqual(Object object) {
    return AndOp.INSTANCE.canEqual(object);
  }

  public static final Object productElement(int index) {
    return AndOp.INSTANCE.productElement(index);
  }

  public static final int productArity() {
    return AndOp.INSTANCE.productArity();
  }

  public static final String productPrefix() {
    return AndOp.INSTANCE.productPrefix();
  }

  public static final int productHash() {
    return AndOp.INSTANCE.hashCode();
  }

  public static final String productString() {
    return AndOp.INSTANCE.toString();
  }
}
