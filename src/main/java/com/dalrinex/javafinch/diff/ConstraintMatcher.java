/*
 * Adapts RelationMatcher.matchConstraint into a one-argument Scala function. The constraint given
 * at construction is always the first operand, each candidate passed to apply is the second, and
 * the result comes back as a boxed Boolean.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.TwoSidedState;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ConstraintMatcher extends AbstractFunction1
  implements Serializable
{
  public static final long VERSION = 0L;
  private final TwoSidedState state;

  public final boolean matches(TwoSidedState aw2)
  {
    return RelationMatcher.instance.matchConstraint(state, aw2);
  }

  public final Object apply(Object v1)
  {
    return BoxesRunTime.boxToBoolean(matches((TwoSidedState) v1));
  }

  public ConstraintMatcher(MatchAndRemove outer, TwoSidedState state)
  {
    super();
    this.state = state;
  }
}
