/*
 * A predicate that is true when the captured problem's checkAdd(term) returns an empty result,
 * testing each TwoSidedState it is applied to against that one problem; apply boxes the answer for
 * use as a Scala function.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class UnmatchedPredicate extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Constraints problem;

    public final boolean isUnmatched(TwoSidedState term) {
        return problem.checkAdd(term).isEmpty();
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(isUnmatched((TwoSidedState)v1));
    }

    public UnmatchedPredicate(Constraints problem) {
        // A null problem is rejected up front, so isUnmatched never dereferences null.
        if (problem == null) {
            throw new NullPointerException();
        } else {
            this.problem = problem;
        }
    }
}
