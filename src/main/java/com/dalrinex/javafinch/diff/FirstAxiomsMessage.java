/*
 * Builds the debug text "cs1 : " followed by the axioms' string form whenever apply or describe
 * runs; sameAxis hands an instance to logDebug when the first axiom list fails to match.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class FirstAxiomsMessage extends AbstractFunction0
  implements Serializable
{
  public static final long VERSION = 0L;
  private final Constraints axioms;

  public final String describe()
  {
    return new scala.collection.mutable.StringBuilder().append("cs1 : ").append(axioms).toString();
  }

  public final Object apply()
  {
    return describe();
  }

  public FirstAxiomsMessage(Constraints axioms)
  {
    super();
    this.axioms = axioms;
  }
}
