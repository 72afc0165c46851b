/*
 * Predicate that is false only for a null pair and true for any other, never looking at the pair's
 * contents; an argument that is not a Tuple2 fails the cast in apply.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class NonNullTuplePredicate extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final boolean isNonNull(Tuple2 tuple) {
        return tuple != null;
    }

    public final Object apply(Object t) {
        return BoxesRunTime.boxToBoolean(isNonNull((Tuple2) t));
    }
}
