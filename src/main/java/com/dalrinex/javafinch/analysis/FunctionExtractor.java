/*
 * A Scala function that returns the right-hand Clue of a NullCheck constraint.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class FunctionExtractor extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION;

    static {
        SERIAL_VERSION = 0L;
    }

    public final Clue extract(final TwoSidedState constraint) {
        // The cast is unchecked, so any TwoSidedState other than NullCheck throws
        // ClassCastException.
        return ((NullCheck) constraint).getRight();
    }

    public final Object apply(final Object v1) {
        return this.extract((TwoSidedState) v1);
    }

    public FunctionExtractor(final Memory outer) {
    }
}
