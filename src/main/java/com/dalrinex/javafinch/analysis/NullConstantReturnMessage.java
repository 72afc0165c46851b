/*
 * Deferred log text: the string naming the recorded position is built only when apply runs, and
 * the adapter passed to the constructor is not kept.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.PositionTag;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class NullConstantReturnMessage extends AbstractFunction0
    implements Serializable {

  private final PositionTag location;
  public static final long serialVersionUID = 0L;

  public final String describe() {
    return (new StringBuilder() + "PREANALYSIS: Null return found in " + this.location);
  }

  public final Object apply() {
    return describe();
  }

  public NullConstantReturnMessage(NullCheckMethodAdapter adapter, PositionTag location){
    this.location = location;
  }
}
