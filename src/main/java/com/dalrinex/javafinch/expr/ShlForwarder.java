/*
 * Static entry points that pass each call to the Shl singleton, so callers can use its product,
 * hash and text methods without holding the object. computeHash returns its hashCode and describe
 * returns its toString.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class ShlForwarder {
  public static final Iterator productElements () { return Shl.instance.productElements(); }
  public static final Iterator productIterator () { return Shl.instance.productIterator(); }
  public static final boolean canEqual (Object value) { return Shl.instance.canEqual(value); }
  public static final Object productElement (int value) { return Shl.instance.productElement(value); }
  public static final int productArity () { return Shl.instance.productArity(); }
  public static final String productPrefix () { return Shl.instance.productPrefix(); }
  public static final int computeHash () { return Shl.instance.hashCode(); }
  public static final String describe () { return Shl.instance.toString(); }
}
