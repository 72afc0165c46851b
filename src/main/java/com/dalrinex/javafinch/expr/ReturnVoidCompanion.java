/*
 * Singleton factory and extractor for ReturnVoid, usable as a one-argument function from
 * PositionTag to ReturnVoid. unapply gives None for null and otherwise Some of the node's tag.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class ReturnVoidCompanion extends AbstractFunction1 implements ScalaObject, Serializable {
  public final String toString () {
    return "ReturnVoid";
  }
  public Option unapply (ReturnVoid void_) {
    Option result;
    if (void_ == null) {
      result = None$.MODULE$;
    } else {
      result = new Some((Object)void_.getTarget());
    }
    return result;
  }
  public ReturnVoid create (PositionTag value) {
  return new ReturnVoid(value);
}
  public Object getInstance () {
    return instance;
  }
  /**
   * Casts the argument to PositionTag, so a value of any other type throws ClassCastException.
   */
  public Object apply (Object value) { return create((PositionTag)value);  }
  /**
   * The private constructor stores itself in instance, and the static block below creates the one
   * object when the class loads.
   */
  private ReturnVoidCompanion () {
    instance = this;
  }
  public static ReturnVoidCompanion instance;
  static {
    new ReturnVoidCompanion();
  }
}
