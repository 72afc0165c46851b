/*
 * Predicate that tests whether a pair's set component shares any element with the set fixed at
 * construction.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IntersectsSet extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Set set$1;

    public final boolean intersects(Tuple2 pair) {
        // Tests whether the intersection is empty. With the fixed set {a, b}, a pair whose first
        // element is {b, c} passes, while one whose first element is {c} does not.
        return !((SetLike) ((GenSetLike) pair._1()).$amp(this.set$1)).isEmpty();
    }

    public final Object apply(Object pair) {
        return BoxesRunTime.boxToBoolean(this.intersects((Tuple2) pair));
    }

    public IntersectsSet(Constraints constraint, Set set) {
        super();
        this.set$1 = set;
    }
}
