/*
 * Defines an unchecked exception that carries one detail string and is shaped like a Scala case
 * class. Equality, hashing and the product accessors all treat the detail as its only field, and
 * the companion JFExceptionFactory builds and matches instances. Two exceptions with the same
 * detail are equal even when they are thrown from different places.
 */
package com.dalrinex.javafinch.core;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class JFException
extends java.lang.RuntimeException
implements Product,
         ScalaObject,
         Serializable
{
  private final java.lang.String detail;

  /**
   * Composes with the factory's apply, so andThen(f) builds a JFException from a string and then
   * applies f to it.
   */
  public static final Function1 andThen(Function1 function) {
    return JFExceptionFactory.instance.andThen(function);
  }

  public static final Function1 compose(Function1 function) {
    return JFExceptionFactory.instance.compose(function);
  }

  public Iterator productIterator() {
    return Product$class.productIterator(this);
  }

  public Iterator productElements() {
    return Product$class.productElements(this);
  }

  public java.lang.String getDetail() {
    return detail;
  }

  @Override
  public java.lang.String toString() {
    // The result is "JFException: " plus the detail, for example "JFException: System.exit called
    // with 1".
    return new scala.collection.mutable.StringBuilder().append("JFException: ").append(getDetail()).toString();
  }

  public JFException withDetail(java.lang.String detail) {
    return new JFException(detail);
  }

  public java.lang.String getDetailText() {
    return getDetail();
  }

  @Override
  public int hashCode() {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (this != that) {
      // Another object is equal only if it is a JFException with an equal detail, compared
      // null-safely, whose canEqual accepts this. The same reference is always equal.
      if (!(that instanceof JFException ? detailEquals(((JFException) that).getDetail()) ? ((JFException) that).canEqual(this) : false : false)) {
        return false;
      }
    }
    return true;
  }

  public java.lang.String productPrefix() {
    return "JFException";
  }

  public int productArity() {
    return 1;
  }

  public java.lang.Object productElement(int i) {
    if (i == 0) {
      return getDetail();
    }
    // Only index 0 exists, matching productArity 1. For example, index 1 throws
    // IndexOutOfBoundsException with the message 1.
    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
  }

  public boolean canEqual(java.lang.Object that) {
    return that instanceof JFException;
  }

  private final boolean detailEquals(java.lang.String other) {
    java.lang.String own = getDetail();
    return other == null ? own == null : other.equals(own);
  }

  public JFException(java.lang.String detail) {
    // The no-argument super constructor leaves getMessage null, so the text is available only
    // through getDetail and toString.
    super();
    this.detail = detail;
    Product$class.$init$(this);
  }
}
