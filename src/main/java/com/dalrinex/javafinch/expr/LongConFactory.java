/*
 * A singleton one-argument function that builds LongCon nodes from a boxed long and takes them
 * apart through unapply. apply unboxes its argument and calls create, while unapply gives None for
 * null and otherwise Some of the boxed value.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LongConFactory extends AbstractFunction1
  implements ScalaObject, Serializable
{

  public static LongConFactory instance;

  static
  {
    // The private constructor publishes itself in instance, so the static fields and forwarders
    // can use it once this block has run.
    new LongConFactory();
  }

  private LongConFactory()
  {
    instance = this;
  }

  @Override
  public final String toString()
  {
    return "LongCon";
  }

  public Option unapply(LongCon longCon) {
    return longCon == null ? None$.MODULE$ : new Some(BoxesRunTime.boxToLong(longCon.getValue()));
  }

  public LongCon create(long value)
  {
    return new LongCon(value);
  }

  // Keeps the singleton unique across deserialization
  public Object readResolve()
  {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    // Unboxes the argument before building the node, so create always receives a primitive long.
    return create(BoxesRunTime.unboxToLong(value));
  }
}
