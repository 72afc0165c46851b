/*
 * Factory for NullValue bound to one MethodFrameAdapter that must be non-null at construction.
 * apply casts its argument to History and wraps it with that adapter, and toOption gives back a
 * value's history, or None when the value is null.
 */
package com.dalrinex.javafinch.analysis;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class NullValueCompanion extends AbstractFunction1
    implements ScalaObject, Serializable {

  public final String toString() {
    return "Null";
  }
  public Option toOption(NullValue value) {
    if (value == null)
      return None$.MODULE$;
    else {
      return new Some(value.getHistory());
    }
  }
  public NullValue wrap(History history) {
    return new NullValue(context, history);
  }
  public Object apply(Object arg) {
    return wrap((History) arg);
  }
  private final MethodFrameAdapter context;
  public NullValueCompanion(MethodFrameAdapter context){
    if (context == null) {
      throw new NullPointerException();
    } else {
      this.context = context;
    }
  }
}
