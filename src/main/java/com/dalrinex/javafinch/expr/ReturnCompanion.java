package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

/**
 * Singleton factory for Return. As a two-argument function it takes (Expr3, PositionTag)
 * in that order.
 */
public final class ReturnCompanion extends AbstractFunction2 implements ScalaObject, Serializable {
  public final String toString () {
    return "Return";
  }
  /**
   * Returns None only for null, otherwise Some of a (Expr3, PositionTag) pair in
   * constructor order.
   */
  public Option unapply (Return _return) {
    Option result;
    if (_return == null) {
      result = None$.MODULE$;
    } else {
      result = new Some((Object)new Tuple2((Object)_return.getTarget4(), (Object)_return.getTarget()));
    }
    return result;
  }
  public Return create (Expr3 target, PositionTag value) {
  return new Return(target, value);
}
  public Object getInstance () {
    return instance;
  }
  /**
   * Both arguments are cast, so the wrong types or order throw ClassCastException.
   */
  public Object apply (Object target, Object value) { return create((Expr3)target,(PositionTag)value);  }
  private ReturnCompanion () {
    instance = this;
  }
  public static ReturnCompanion instance;
  static {
    new ReturnCompanion();
  }
}
