/*
 * Like CmpOneMessage but tagged "CMP 2". describe appends the list's string form to the prefix,
 * and apply returns that text.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction0;

public final class CmpTwoMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<Object> values;
  public final String describe () {
    return "  CMP 2 => " + this.values;
  }
  
  public final  Object apply () {
    return describe();
  }
  public CmpTwoMessage (List<Object> values) {
    this.values = values;
  }
}
