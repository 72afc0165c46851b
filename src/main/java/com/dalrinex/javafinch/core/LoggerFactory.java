/*
 * Serves as the single companion function for Logger. apply builds a logger from a name string,
 * unapply returns Some(name), or None for a null logger, and readResolve keeps deserialized copies
 * pointing at the shared instance.
 */
package com.dalrinex.javafinch.core;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class LoggerFactory
extends AbstractFunction1
implements ScalaObject,
         Serializable
{
  public static LoggerFactory instance;

  static {
    new LoggerFactory();
  }

  @Override
  public final java.lang.String toString() {
    return "Logger";
  }

  public Option unapply(Logger logger) {
    return logger == null ? None$.MODULE$ : new Some(logger.getName());
  }

  public Logger construct(java.lang.String name) {
    return new Logger(name);
  }

  public Object readResolve() {
    return instance;
  }

  public Object apply(Object value) {
    // A non-String argument fails with ClassCastException.
    return construct((java.lang.String) value);
  }

  private LoggerFactory() {
    instance = this;
  }
}
