/*
 * A serializable one-argument function for places that expect a PositionTag mapping; apply narrows
 * its argument to PositionTag and delegates to mapType.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ConstantTypeMapper extends AbstractFunction1
  implements Serializable
{
  public static final long serialVersionUID = 0L;

  // Ignores its argument and always yields the dummy location
  public final PositionTag mapType(PositionTag ptag)
  {
    return JimpleTranslator.instance.getDummyLocation();
  }

  @Override
  public final Object apply(Object ptag) {
    // A non-PositionTag argument fails this cast with ClassCastException, even though mapType
    // never reads it.
    return mapType((PositionTag)ptag);
  }
}
