/*
 * Wraps a second Constraints value as a one-argument function: applying it to a Constraints o
 * returns o.join(other), so each input is joined with the same captured value.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ConstraintCombiner extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Constraints other;

    public final Constraints combineWith(Constraints o) {
        return o.join(other);
    }

    @Override
    public final Object apply(Object v1) {
        return combineWith((Constraints)v1);
    }

    /**
     * The first argument is not stored; only other is kept.
     */
    public ConstraintCombiner(Constraints first, Constraints other) {
        this.other = other;
    }
}
