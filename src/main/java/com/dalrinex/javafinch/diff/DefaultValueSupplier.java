/*
 * Zero-argument function that yields the frame of one Memory as Constraints. FoldEffect uses it as
 * the fallback when an effect with a return value carries no constraints of its own.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.Memory;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultValueSupplier extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Memory result;
  public final Constraints getDefaultValue () {
    return this.result.getFrame();
  }
  public final  Object apply () {
    return getDefaultValue();
  }
  public DefaultValueSupplier (FoldEffect outer, Memory result) {
    this.result = result;
  }
}
