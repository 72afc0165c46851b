/*
 * Supplies the fixed message text reported when constraint solving is stopped by its time limit;
 * the SolveFallback argument is not stored.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TimeLimitMessage extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String message() {
        return "** CONSTRAINTS SOLVING STOPPED BY TIME LIMIT **";
    }

    public final Object apply() {
        return this.message();
    }

    public TimeLimitMessage(SolveFallback solvefallback) {
    }
}
