/*
 * Zero-argument function that returns the frame of one Memory as Constraints. FoldEffect falls
 * back on it for a void return that came with no constraints of its own.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.Memory;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReturnValueSupplier extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Memory result;
  public final Constraints getReturnValue () {
    return this.result.getFrame();
  }
  public final  Object apply () {
    return getReturnValue();
  }
  public ReturnValueSupplier (FoldEffect outer, Memory result) {
    this.result = result;
  }
}
