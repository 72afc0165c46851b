/*
 * Fallback that Constraints.solve uses when the solver returns no Boolean: it logs a time-limit
 * message and returns true, so the constraints are treated as satisfiable.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SolveFallback extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION;

    static {
        SERIAL_VERSION = 0L;
    }

    public final Boolean evaluate() {
        ConstraintsContext.INSTANCE.getEngine().logDebug(new TimeLimitMessage(this));
        return Boolean.valueOf(true);
    }

    public final Object apply() {
        return this.evaluate();
    }

    public SolveFallback(final Constraints outer) {
    }
}
