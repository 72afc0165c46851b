/*
 * Predicate over triples that is true when the second or the third element belongs to the key set
 * given at construction. The first element is never checked.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.Tuple3;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class InSetEitherSidePredicate extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final Set keys;

    public final boolean eitherSideInSet(Tuple3 t) {
        // Short-circuit order: the third element is looked up only when the second is not in the
        // set.
        return ((GenSetLike) this.keys).apply(t._2()) || ((GenSetLike) this.keys).apply(t._3());
    }

    public final Object apply(Object t) {
        return BoxesRunTime.boxToBoolean(eitherSideInSet((Tuple3) t));
    }

    public InSetEitherSidePredicate(Set keys) {
        this.keys = keys;
    }
}
