/*
 * Produces the empty MethodSummary from MethodSummaryCompanion each time apply runs, through
 * provide; the SummaryMap given to the constructor is accepted but never stored or used.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptySummaryInitializer extends AbstractFunction0<MethodSummary> implements
        Serializable {
    public static final long serialVersionUID = 0L;

    public MethodSummary provide() {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public final MethodSummary apply() {
        return provide();
    }

    public EmptySummaryInitializer(SummaryMap $outer) {
    }
}
