/*
 * Static entry points that pass each call to the Shr singleton, so callers can use its product,
 * hash and text methods without holding the object. computeHash returns its hashCode and describe
 * returns its toString.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class ShrForwarder {
  public static final Iterator productElements () { return Shr.instance.productElements(); }
  public static final Iterator productIterator () { return Shr.instance.productIterator(); }
  public static final boolean canEqual (Object value) { return Shr.instance.canEqual(value); }
  public static final Object productElement (int value) { return Shr.instance.productElement(value); }
  public static final int productArity () { return Shr.instance.productArity(); }
  public static final String productPrefix () { return Shr.instance.productPrefix(); }
  public static final int computeHash () { return Shr.instance.hashCode(); }
  public static final String describe () { return Shr.instance.toString(); }
}
