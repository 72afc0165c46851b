/*
 * Factory for MaybeNullValue bound to one MethodFrameAdapter, fixed at construction and required
 * to be non-null. apply casts its argument to History and wraps it with that adapter; toOption
 * returns a value's history, or None when the value is null.
 */
package com.dalrinex.javafinch.analysis;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class MaybeNullCompanion extends AbstractFunction1
    implements ScalaObject, Serializable {

  public final String toString() {
    return "MaybeNull";
  }
  public Option toOption(MaybeNullValue value) {
    if (value == null)
      return None$.MODULE$;
    else {
      return new Some(value.getHistory());
    }
  }
  public MaybeNullValue wrap(History history) {
    return new MaybeNullValue(context, history);
  }
  public Object apply(Object arg) {
    return wrap((History) arg);
  }
  private final MethodFrameAdapter context;
  public MaybeNullCompanion(MethodFrameAdapter context){
    if (context == null) {
      throw new NullPointerException();
    } else {
      this.context = context;
    }
  }
}
