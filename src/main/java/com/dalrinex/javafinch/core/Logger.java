/*
 * Prints prefixed messages to standard output at four levels, checking Config.instance's log level
 * on every call. ALARM needs level 1 or more, MSG 2, INFO 3 and DEBUG 4. Messages arrive as
 * no-argument functions and are evaluated only when their level passes, so filtered-out text is
 * never built. Loggers behave as values: two with the same name are equal, and LoggerFactory
 * builds and matches them.
 */
package com.dalrinex.javafinch.core;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Logger
implements Product,
         ScalaObject,
         Serializable
{
  private final java.lang.String name;

  public static final Function1 andThen(Function1 function) {
    return LoggerFactory.instance.andThen(function);
  }

  public static final Function1 compose(Function1 function) {
    return LoggerFactory.instance.compose(function);
  }

  public Iterator productIterator() {
    return Product$class.productIterator(this);
  }

  public Iterator productElements() {
    return Product$class.productElements(this);
  }

  public java.lang.String getName() {
    return name;
  }

  public void logAlarm(Function0 message) {
    // This prints at the default level 2. Level 0 silences alarms too.
    if (Config.instance.getLogLevel() >= 1) {
      Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("ALARM: ")
              .append(message.apply()).toString());
    }
  }

  public void logMsg(Function0 message) {
    if (Config.instance.getLogLevel() >= 2) {
      Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("MSG: ")
              .append(message.apply()).toString());
    }
  }

  /**
   * AccumulateStep's per-class path messages go through here, so they appear only once the level
   * is 3 or more.
   */
  public void logInfo(Function0 message) {
    if (Config.instance.getLogLevel() >= 3) {
      Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("INFO: ")
              .append(message.apply()).toString());
    }
  }

  public void logDebug(Function0 message) {
    if (Config.instance.getLogLevel() >= 4) {
      Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("DEBUG: ")
              .append(message.apply()).toString());
    }
  }

  /**
   * Returns a new logger and leaves this one's name unchanged.
   */
  public Logger withName(java.lang.String name) {
    return new Logger(name);
  }

  public java.lang.String getNameText() {
    return getName();
  }

  @Override
  public int hashCode() {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }

  @Override
  public java.lang.String toString() {
    // Uses the case-class format: a logger named core prints as Logger(core).
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (this != that) {
      // Another object is equal only if it is a Logger with an equal name, compared null-safely,
      // whose canEqual accepts this.
      if (!(that instanceof Logger ? nameEquals(((Logger) that).getName()) ? ((Logger) that).canEqual(this) : false : false)) {
        return false;
      }
    }
    return true;
  }

  public java.lang.String productPrefix() {
    return "Logger";
  }

  public int productArity() {
    return 1;
  }

  public java.lang.Object productElement(int i) {
    if (i == 0) {
      return getName();
    }
    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
  }

  public boolean canEqual(java.lang.Object that) {
    return that instanceof Logger;
  }

  private final boolean nameEquals(java.lang.String other) {
    java.lang.String own = getName();
    return other == null ? own == null : other.equals(own);
  }

  public Logger(java.lang.String name) {
    this.name = name;
    Product$class.$init$(this);
  }
}
