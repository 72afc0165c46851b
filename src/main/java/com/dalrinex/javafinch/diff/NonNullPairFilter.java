/*
 * Predicate over tuples that is true only for non-null pairs, boxed to a Scala Boolean for use as
 * a one-argument function.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class NonNullPairFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean isNonNull(Tuple2 pairOption) {
        return (pairOption != null);
    }

    /**
     * A null argument casts without error and yields false; a non-null value that is not a Tuple2
     * throws ClassCastException.
     */
    public final Object apply(Object t) {
        return BoxesRunTime.boxToBoolean(isNonNull((Tuple2) t));
    }

    public NonNullPairFilter(final MappingFilterAndMap owner) {

    }
}
