/*
 * Builds the debug text "cs1 : " followed by the set's string form whenever apply or describe
 * runs; sameSet hands an instance to logDebug after a failed comparison.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction0;

public final class FirstSetMessage extends AbstractFunction0
  implements Serializable
{
  public static final long VERSION = 0L;
  private final Set set;

  public final String describe()
  {
    return new scala.collection.mutable.StringBuilder().append("cs1 : ").append(set).toString();
  }

  public final Object apply()
  {
    return describe();
  }

  public FirstSetMessage(Set set)
  {
    super();
    this.set = set;
  }
}
