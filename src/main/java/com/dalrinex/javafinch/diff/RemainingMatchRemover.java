/*
 * Fold step over TwoSidedState values with a Boolean accumulator. It also changes the shared
 * remaining list held in the ObjectRef, which the caller sees after the fold. Each state that
 * finds a matching entry removes that entry, so one entry can satisfy only one state.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.TwoSidedState;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;
import scala.runtime.ObjectRef;

public final class RemainingMatchRemover extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0;
    private final ObjectRef remaining;

    public final boolean removeMatching(boolean stillAll, TwoSidedState state) {
        Option option = ((List) this.remaining.elem).find(new MatchTargetPredicate(this, state));
        if (option instanceof Some) {
            this.remaining.elem = RelationMatcher.instance.removeConstraint((TwoSidedState) ((Some) option).x(), (List) this.remaining.elem);
            // stillAll && true keeps an earlier false: once any state has failed, the result stays
            // false, while later matches still remove their entries.
            return stillAll && true;
        }
        None$ none = None$.MODULE$;
        if (none != null ? none.equals(option) : option == null) {
            // No match gives false whatever stillAll was, and the remaining list is left
            // untouched.
            return false;
        }
        throw new MatchError(option);
    }

    public final Object apply(Object v1, Object v2) {
        return BoxesRunTime.boxToBoolean(removeMatching(BoxesRunTime.unboxToBoolean(v1), (TwoSidedState) v2));
    }

    public RemainingMatchRemover(ObjectRef remaining) {
        this.remaining = remaining;
    }
}
