/*
 * Lazily builds the log line for a file under analysis. The string is only put together when the
 * function is applied.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AnalyzingClassMessage
extends AbstractFunction0
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final java.lang.String path;

  /**
   * Built only at log level 3 or above, since logInfo evaluates it lazily.
   */
  public final java.lang.String message() { return new scala.collection.mutable.StringBuilder().append("Analyzing file: ").append(this.path).toString(); }

  /**
   * For example, path "A.java" yields "Analyzing file: A.java".
   */
  public final Object apply() { return message(); }

  public AnalyzingClassMessage(AccumulateStep owner, java.lang.String path) {
    this.path = path;
  }
}
