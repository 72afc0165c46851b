/*
 * Function over (AbstractValue, Set) pairs that produces a new Map from the mapping stored at
 * construction. It keeps the entries that pass NonNullPairFilter and sends each through
 * ScoreMatchedPair, built with the pair's key and value set. This object is handed to both
 * helpers, and its comparator field is public.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableLike;
import scala.collection.immutable.Map;
import scala.collection.immutable.Map$;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;

public final class MappingFilterAndMap extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    public final EquivalenceChecker comparator;
    private final Map mapping;

    public final Map filterMapping(Tuple2 tuple2) {
        if (tuple2 != null) {
            AbstractValue key = (AbstractValue) tuple2._1();
            Set valueSet = (Set) tuple2._2();
            // A null pair raises MatchError, and the stored mapping is filtered again on every
            // call.
            return (Map) ((TraversableLike) ((TraversableLike) this.mapping).filter(new NonNullPairFilter(this))).map(new ScoreMatchedPair(this, key, valueSet), Map$.MODULE$.canBuildFrom());
        }
        throw new MatchError(tuple2);
    }

    public final Object apply(Object t) {
        return filterMapping((Tuple2) t);
    }

    public MappingFilterAndMap(EquivalenceChecker comparator, Map mapping) {
        this.comparator = comparator;
        this.mapping = mapping;
    }
}
