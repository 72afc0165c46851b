/*
 * describe and apply both return the fixed text "  JUDGE DIFFERENT_ARRAY". The scorer given to the
 * constructor plays no part in it.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Message generator for different array access
 */
public final class DifferentArrayMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final String describe () {
    return "  JUDGE DIFFERENT_ARRAY";
  }
  
  public final  Object apply () {
    return describe();
  }
  public DifferentArrayMessage (PairScorer outer) {}
}
