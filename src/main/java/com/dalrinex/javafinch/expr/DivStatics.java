/*
 * Gives static access to the Product members of the DivOp singleton, so a caller needs no
 * reference to the object itself.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

/**
 * Static forwarders that read DivOp.instance. Every result, including productHash and
 * productString, comes from that object.
 */
public final class DivStatics {
  /**
   * Each forwarder reads the instance field when called, so that field must already be set.
   */
  public static final Iterator productElements() {
    return DivOp.instance.productElements();
  }

  public static final Iterator productIterator() {
    return DivOp.instance.productIterator();
  }

  public static final boolean canEqual(Object object) {
    return DivOp.instance.canEqual(object);
  }

  public static final Object productElement(int index) {
    return DivOp.instance.productElement(index);
  }

  public static final int productArity() {
    return DivOp.instance.productArity();
  }

  public static final String productPrefix() {
    return DivOp.instance.productPrefix();
  }

  /**
   * Forwards to hashCode and toString rather than to a Product-derived helper, so any override on
   * DivOp decides these results.
   */
  public static final int productHash() {
    return DivOp.instance.hashCode();
  }

  public static final String productString() {
    return DivOp.instance.toString();
  }
}
