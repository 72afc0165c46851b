/*
 * Zero-argument function whose result is "  UNKNOWN_INVOKE 2 => " followed by the list's string
 * form. The text is built afresh on each call to describe or apply.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction0;

public final class UnknownInvokeTwoMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<Object> values;
  public final String describe () {
    return "  UNKNOWN_INVOKE 2 => " + this.values;
  }
  
  public final  Object apply () {
    return describe();
  }
  public UnknownInvokeTwoMessage (List<Object> values) {
    this.values = values;
  }
}
