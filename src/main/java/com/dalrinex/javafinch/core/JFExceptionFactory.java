/*
 * Acts as the single companion function for JFException. Applying it to a string builds a new
 * exception, unapply extracts the detail for matching, and readResolve makes deserialization
 * return the shared instance.
 */
package com.dalrinex.javafinch.core;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class JFExceptionFactory
extends AbstractFunction1
implements ScalaObject,
         Serializable
{
  public static JFExceptionFactory instance;

  static {
    new JFExceptionFactory();
  }

  @Override
  public final java.lang.String toString() {
    return "JFException";
  }

  public Option unapply(JFException exception) {
    // A null exception yields None instead of throwing.
    return exception == null ? None$.MODULE$ : new Some(exception.getDetail());
  }

  public JFException construct(java.lang.String detail) {
    return new JFException(detail);
  }

  public Object readResolve() {
    return instance;
  }

  public Object apply(Object value) {
    // A non-String argument fails with ClassCastException.
    return construct((java.lang.String) value);
  }

  private JFExceptionFactory() {
    instance = this;
  }
}
