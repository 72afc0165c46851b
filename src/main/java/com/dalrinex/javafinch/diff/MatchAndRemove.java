/*
 * Serves as the step function of the foldLeft in RelationMatcher.sameSet. For each constraint of
 * the first set, it finds a matching constraint in the second set, which is held in a shared
 * ObjectRef. It then replaces that set with a copy lacking the match. Because matched elements
 * leave ref.elem, no element of the second set can pair with two constraints.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.TwoSidedState;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.generic.Subtractable;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;
import scala.runtime.ObjectRef;

public final class MatchAndRemove extends AbstractFunction2
  implements Serializable
{
  public static final long VERSION = 0L;
  private final ObjectRef ref;

  // Removes a matching constraint from the remaining set; fails when none matches
  public final boolean matchAndRemove(boolean z, TwoSidedState aw1)
  {
    Option option = ((Set) ref.elem).find(new ConstraintMatcher(this, aw1));
    if (option instanceof Some)
    {
      ref.elem = ((Subtractable) ref.elem).$minus(((Some) option).x());
      // The accumulator passes through unchanged, so one earlier miss keeps the fold false, yet a
      // later match is still removed.
      return z ? true : false;
    }

    Object o = None$.MODULE$;
    if (!(o == null ? option == null : o.equals(option))) {
      throw new MatchError(option);
    }
    return false;
  }

  public final Object apply(Object v1, Object v2)
  {
    return BoxesRunTime.boxToBoolean(matchAndRemove(BoxesRunTime.unboxToBoolean(v1), (TwoSidedState) v2));
  }

  public MatchAndRemove(ObjectRef ref)
  {
    super();
    this.ref = ref;
  }
}
