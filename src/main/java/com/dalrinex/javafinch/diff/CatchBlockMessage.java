/*
 * Builds the same CATCH_BLOCK debug line as CatchBlockDetailMessage. It reads the target node and
 * the inputs of its links from the enclosing PairScorer when describe runs.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Message generator for catch block comparator judgement
 */
public final class CatchBlockMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * A null scorer is rejected here, because describe dereferences it on every call.
   */
  public  CatchBlockMessage (PairScorer outer) {
    if (outer == null)
      throw new NullPointerException();
    else
      this.outer = outer;
  }
  public final String describe () {
    return "  CATCH_BLOCK(" + outer.targetNode + ") => " + outer.targetLinks.getInputs();
  }
  public final  Object apply () {
    return describe();
  }
  private final PairScorer outer;
}
