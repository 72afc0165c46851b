/*
 * Predicate holding one pair and testing other pairs against it with PairComparator.matches,
 * passing the candidate first and the stored pair second. PairAppendFn uses it, and its
 * PairAppendFn constructor argument is not stored.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.PairComparator;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PairEqualityFn extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Tuple2 pair;

    public final boolean samePair(Tuple2 other) {
        return PairComparator.instance.matches(other, this.pair);
    }

    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(samePair((Tuple2) v1));
    }

    public PairEqualityFn(PairAppendFn append, Tuple2 pair) {
        this.pair = pair;
    }
}
