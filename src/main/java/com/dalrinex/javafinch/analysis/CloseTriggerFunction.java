/*
 * Summary-to-Summary function that removes its owner's trigger node; the trigger is read on each
 * call rather than at construction, and a null owner is rejected with NullPointerException.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class CloseTriggerFunction extends AbstractFunction1
    implements Serializable {

  private final CloseTrigger owner;
  public static final long serialVersionUID = 0L;

  public final Summary applyTrigger(Summary summary) {
    return summary.withoutNode(owner.getTrigger());
  }

  public final Object apply(Object arg) {
    return applyTrigger((Summary) arg);
  }

  public CloseTriggerFunction(CloseTrigger trigger){
    if (trigger == null) {
      throw new NullPointerException();
    } else {
      owner = trigger;

    }
  }
}
