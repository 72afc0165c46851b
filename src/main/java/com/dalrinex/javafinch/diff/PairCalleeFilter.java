package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/**
 * A candidate passes only if both its label and its set match the stored pair under the owner's
 * comparator.
 */
public final class PairCalleeFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final SetMatcher owner;
    private final Tuple2 pair;

    public final boolean matchPair(Tuple2 p) {
        // The label check runs first, so sameSet runs only when labels match. Elements must be
        // Expression and Set, or the casts throw.
        return (owner.comparator.sameLabel((Expression) pair._1(), (Expression) p._1()) && owner.comparator.sameSet((Set) pair._2(), (Set) p._2()));
    }

    public final Object apply(Object p) {
        return BoxesRunTime.boxToBoolean(matchPair((Tuple2) p));
    }

    public PairCalleeFilter(final SetMatcher owner, final Tuple2 pair) {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
        this.pair = pair;
    }
}
