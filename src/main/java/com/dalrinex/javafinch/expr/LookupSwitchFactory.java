/*
 * A singleton five-argument function that builds LookupSwitch nodes and takes them apart for
 * pattern matching. apply casts each untyped argument to its field type and calls create, so an
 * argument of the wrong type fails with ClassCastException. unapply returns None for null and
 * otherwise Some of a Tuple5 in constructor order. The static tupled, curry and curried on
 * LookupSwitch all forward to this instance.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction5;

public final class LookupSwitchFactory extends AbstractFunction5
  implements ScalaObject, Serializable
{

  public static LookupSwitchFactory instance;

  static
  {
    new LookupSwitchFactory();
  }

  private LookupSwitchFactory()
  {
    instance = this;
  }

  @Override
  public final String toString()
  {
    return "LookupSwitch";
  }

  public Option unapply(LookupSwitch lookupSwitch) {
    // The tuple order matches productElement, with getTarget in the last slot, so a pattern binds
    // the fields in the same order the constructor takes them.
    return lookupSwitch == null ? None$.MODULE$ : new Some(new Tuple5(lookupSwitch.getDefaultLabel(), lookupSwitch.getKeys(), lookupSwitch.getLabels(), lookupSwitch.getDefaultValue(), lookupSwitch.getTarget()));
  }

  public LookupSwitch create(Expr3 defaultLabel, List keys, List labels, Stmt3 defaultValue, PositionTag resultType)
  {
    return new LookupSwitch(defaultLabel, keys, labels, defaultValue, resultType);
  }

  // Keeps the singleton unique across deserialization
  public Object readResolve()
  {
    return instance;
  }

  @Override
  public Object apply(Object defaultLabel, Object keys, Object labels, Object defaultValue, Object resultType) {
    // The argument order here is the constructor's order; swapping keys and labels would go
    // unnoticed, because both are cast to List.
    return create((Expr3)defaultLabel, (List)keys, (List)labels, (Stmt3)defaultValue, (PositionTag)resultType);
  }
}
