/*
 * Scala Function0 yielding MethodSummaryCompanion.instance.getEmpty() on each call; apply calls
 * provide, and no reference to the enclosing SummaryMap is retained.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptySummaryGenerator extends AbstractFunction0<MethodSummary> implements
        Serializable {
    public static final long serialVersionUID = 0L;

    public MethodSummary provide() {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public final MethodSummary apply() {
        return provide();
    }

    public EmptySummaryGenerator(SummaryMap $outer) {
    }
}
