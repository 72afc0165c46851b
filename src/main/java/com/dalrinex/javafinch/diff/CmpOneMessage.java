/*
 * Produces "  CMP 1 => " followed by the list's own string form. apply returns the same string so
 * it can serve as a zero-argument function.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction0;

/**
 * Message generator for CMP trace when debugging
 */
public final class CmpOneMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<Object> values;
  public final String describe () {
    return "  CMP 1 => " + this.values;
  }
  
  public final  Object apply () {
    return describe();
  }
  public CmpOneMessage (List<Object> values) {
    this.values = values;
  }
}
