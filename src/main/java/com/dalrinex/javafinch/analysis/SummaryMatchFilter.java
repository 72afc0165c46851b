package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.PairComparator;
import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class SummaryMatchFilter extends AbstractFunction1<Tuple2<MethodSig, MethodSummary>, Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final List maybe_match;
    private final MethodSig summaryKey;

    /**
     * The candidate pair is matched against a new tuple of summaryKey and maybe_match, built on
     * every call in that order. PairComparator receives them in this layout.
     */
    public boolean matchesSummary(Tuple2<MethodSig, MethodSummary> summaryPair) {
        return PairComparator.instance.matches(summaryPair, new Tuple2(summaryKey, maybe_match));
    }

    public final Object apply(Tuple2<MethodSig, MethodSummary> summaryPair) {
        return BoxesRunTime.boxToBoolean(matchesSummary(summaryPair));
    }

    public SummaryMatchFilter(Summary $outer, List maybe_match, MethodSig summaryKey) {

        this.maybe_match = maybe_match;
        this.summaryKey = summaryKey;
    }
}
