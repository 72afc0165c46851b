/*
 * Predicate used by UniquePairMerge that accepts a pair of expressions only when the first matches
 * left and the second matches right under ContextConverter.matches. Only the two expressions are
 * kept from the constructor arguments.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PairMatcher extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression left;
    private final Expression right;

    public final boolean matchesPair(Tuple2 pair) {
        // A null pair throws MatchError instead of returning false. When the first side fails to
        // match, the second is never checked.
        if (pair != null) {
            return ContextConverter.instance.matches((Expression) pair._1(), this.left) && ContextConverter.instance.matches((Expression) pair._2(), this.right);
        } else {
            throw new MatchError(pair);
        }
    }

    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(matchesPair((Tuple2) v1));
    }

    public PairMatcher(UniquePairMerge merge, Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
