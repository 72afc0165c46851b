/*
 * Builds the debug text "cs2 : " followed by the axioms' string form whenever apply or describe
 * runs; sameAxis logs it after FirstAxiomsMessage when two axiom lists fail to match.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SecondAxiomsMessage extends AbstractFunction0
  implements Serializable
{
  public static final long VERSION = 0L;
  private final Constraints axioms;

  public final String describe()
  {
    return new scala.collection.mutable.StringBuilder().append("cs2 : ").append(axioms).toString();
  }

  public final Object apply()
  {
    return describe();
  }

  public SecondAxiomsMessage(Constraints axioms)
  {
    super();
    this.axioms = axioms;
  }
}
