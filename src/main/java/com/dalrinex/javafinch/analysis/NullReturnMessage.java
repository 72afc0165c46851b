/*
 * Deferred log text for a returned value found during pre-analysis. The string, prefixed with
 * PREANALYSIS and followed by the given position's text, is built on each apply, not at
 * construction.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.PositionTag;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class NullReturnMessage 
        extends AbstractFunction0 implements Serializable {
  
  public static final long serialVersionUID = 0L;
  
  private final PositionTag method;
  
  public final String message() {
    return new StringBuilder().append("PREANALYSIS: Null return found in ").append(method).toString();
  }
  
  @Override
  public final Object apply() {
    return this.message();
  }
  
  public NullReturnMessage(ReturnFrameChecker loc, PositionTag method$$1) {
    method = method$$1;
  }
  
}
