/*
 * Singleton factory for CloseTrigger: loading the class runs the static block, whose constructor
 * call stores the object in instance. Used as a function, apply casts its argument to Expression
 * and wraps it; toOption goes the other way, giving the trigger or None for a null CloseTrigger.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class CloseTriggerCompanion extends AbstractFunction1
    implements ScalaObject, Serializable {

  public static CloseTriggerCompanion instance;

  static {
    new CloseTriggerCompanion();
  }

  public final String toString() {
    return "CloseTrigger";
  }
  public Option toOption(CloseTrigger closeTrigger) {
    if (closeTrigger == null)
      return None$.MODULE$;
    else {
      return new Some(closeTrigger.getTrigger());
    }
  }
  public CloseTrigger create(Expression trigger) {
    return new CloseTrigger(trigger);
  }
  public Object getInstance(){
    return instance;
  }
  public Object apply(Object arg){
    return create((Expression) arg);
  }
  private CloseTriggerCompanion(){
    instance = this;
  }
}
