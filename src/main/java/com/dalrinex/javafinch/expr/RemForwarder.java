/*
 * Static entry points that pass each call to the Rem singleton, so callers can use its product,
 * hash and text methods without holding the object. computeHash returns its hashCode and describe
 * returns its toString.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class RemForwarder {
  public static final Iterator productElements () { return Rem.instance.productElements(); }
  public static final Iterator productIterator () { return Rem.instance.productIterator(); }
  public static final boolean canEqual (Object value) { return Rem.instance.canEqual(value); }
  public static final Object productElement (int value) { return Rem.instance.productElement(value); }
  public static final int productArity () { return Rem.instance.productArity(); }
  public static final String productPrefix () { return Rem.instance.productPrefix(); }
  public static final int computeHash () { return Rem.instance.hashCode(); }
  public static final String describe () { return Rem.instance.toString(); }
}
