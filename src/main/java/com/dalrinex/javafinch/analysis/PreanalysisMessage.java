/*
 * Deferred log text that names the owner's class. apply reads owner.getClassName() at call time,
 * not at construction, and a null owner is rejected when the object is created.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class PreanalysisMessage extends AbstractFunction0 implements Serializable {
  
  public static final long serialVersionUID = 0L;
  
  private final MethodFrameAdapter owner;
  
  public final String message() {
    return new StringBuilder().append("PREANALYSIS: ").
            append(owner.getClassName()).toString();
  }
  
  @Override
  public final Object apply() {
    return this.message();
  }
  
  public PreanalysisMessage(MethodFrameAdapter loc) {
    if (loc == null) throw new NullPointerException();
    owner = loc;
  }
  
}
