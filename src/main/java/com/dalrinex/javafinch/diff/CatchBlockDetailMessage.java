/*
 * Builds a debug line for a catch block from the caught type and the inputs of its block summary,
 * in the form "  CATCH_BLOCK(type) => inputs". apply returns the same text, so it can serve as a
 * zero-argument Scala function.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.analysis.MethodSummary;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class CatchBlockDetailMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final MethodSig catchType;
  private final MethodSummary block;
  public final String describe () {
    return "  CATCH_BLOCK(" + this.catchType + ") => " + this.block.getInputs();
  }
  
  public final  Object apply () {
    return describe();
  }
  public  CatchBlockDetailMessage (PairScorer outer, MethodSig catchType, MethodSummary block) {
    this.catchType = catchType;
    this.block = block;
  }
}
