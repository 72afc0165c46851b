/*
 * Zero-argument function returning the frame of one Memory as Constraints. FoldEffect falls back
 * on it when an effect that threw carries no constraints of its own.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.Memory;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExceptionValueSupplier extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Memory result;
  public final Constraints getExceptionValue () {
    return this.result.getFrame();
  }
  public final  Object apply () {
    return getExceptionValue();
  }
  public ExceptionValueSupplier (FoldEffect outer, Memory result) {
    this.result = result;
    }
  }
