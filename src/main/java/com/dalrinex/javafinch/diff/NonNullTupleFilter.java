/*
 * Predicate that keeps a tuple exactly when the reference is non-null; its elements are never
 * inspected, so a tuple of two nulls passes.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class NonNullTupleFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean isPresent(Tuple2 x) {
        return x != null;
    }

    @Override
    public final Object apply(Object v1) {
        return this.isPresent((Tuple2) v1);
    }
}
