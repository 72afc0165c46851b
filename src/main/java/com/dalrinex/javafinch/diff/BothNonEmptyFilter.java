/*
 * Predicate over a (signature, summary) pair that passes only when both the captured left summary
 * and the pair's summary have non-empty ordered paths; PairMapper applies it through withFilter,
 * so PairScorer is never called on a pair where either side has no paths.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.MethodSummary;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.SetLike;
import scala.runtime.AbstractFunction1;

public final class BothNonEmptyFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final MethodSummary left;

    /**
     * Only the second element is read and the key is ignored; a null tuple raises MatchError
     * instead of yielding false.
     */
    public final boolean bothNonEmpty(Tuple2 tuple) {
        if (tuple != null) {
            MethodSummary right = (MethodSummary) tuple._2();
            return !((SetLike) (this.left.getOrderedPaths())).isEmpty() &&
                    !((SetLike) (right.getOrderedPaths())).isEmpty();
        } else {
            throw new MatchError(tuple);
        }
    }

    @Override
    public final Object apply(Object v1) {
        return this.bothNonEmpty((Tuple2) v1);
    }

    public BothNonEmptyFilter(PairMapper outer, MethodSummary left) {
        this.left = left;
    }
}
