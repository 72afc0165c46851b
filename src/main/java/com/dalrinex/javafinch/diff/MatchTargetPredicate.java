/*
 * Predicate that tests a candidate TwoSidedState against the target fixed at construction, through
 * RelationMatcher.instance.matchConstraint with the target first and the candidate second.
 * RemainingMatchRemover builds one per state to search its remaining list.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.TwoSidedState;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class MatchTargetPredicate extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final TwoSidedState target;

    public final boolean matchesTarget(TwoSidedState candidate) {
        return RelationMatcher.instance.matchConstraint(this.target, candidate);
    }

    @Override
    public final Object apply(Object candidate) {
        return BoxesRunTime.boxToBoolean(matchesTarget((TwoSidedState) candidate));
    }

    public MatchTargetPredicate(RemainingMatchRemover $outer, TwoSidedState target) {
        this.target = target;
    }
}
