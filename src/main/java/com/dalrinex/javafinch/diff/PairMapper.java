/*
 * For one target (signature, summary) pair, produces scored comparisons against entries of the
 * captured index. Entries pass NonNullTupleFilter2 and then BothNonEmptyFilter, and PairScorer
 * turns each survivor into a (score, target signature, candidate signature) triple, collected into
 * an immutable Iterable.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.MethodSummary;
import com.dalrinex.javafinch.expr.MethodSig;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableLike;
import scala.collection.immutable.Iterable$;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class PairMapper extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final Map index;

    public final scala.collection.immutable.Iterable pairsFor(Tuple2 item) {
        if (item != null) {
            MethodSig key = (MethodSig) item._1();
            MethodSummary value = (MethodSummary) item._2();
            // filter builds an intermediate collection, then withFilter skips pairs with empty
            // paths lazily during map; if the index holds the target's own signature, that entry
            // is scored against itself too.
            return (scala.collection.immutable.Iterable) ((TraversableLike) ((TraversableLike) index)
                    .filter(new NonNullTupleFilter2(this)))
                    .withFilter(new BothNonEmptyFilter(this, value))
                    .map(new PairScorer(this, key, value), Iterable$.MODULE$.canBuildFrom());
        } else {
            throw new MatchError(item);
        }
    }

    @Override
    public final Object apply(Object v1) {
        return this.pairsFor((Tuple2) v1);
    }

    public PairMapper(Map index) {
        this.index = index;
    }
}
