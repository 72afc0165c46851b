/*
 * Constant debug message: describe and apply both return "  JUDGE
 * DIFFERENT_INSTANCE_FIELD_ASSIGN". The scorer passed in takes no part in the text.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DifferentInstanceFieldAssignMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final String describe () {
    return "  JUDGE DIFFERENT_INSTANCE_FIELD_ASSIGN";
  }
  
  public final  Object apply () {
    return describe();
  }
  public DifferentInstanceFieldAssignMessage (PairScorer outer) {}
}
