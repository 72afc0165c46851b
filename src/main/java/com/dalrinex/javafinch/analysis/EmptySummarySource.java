/*
 * Scala function with no arguments whose result is the empty MethodSummary from
 * MethodSummaryCompanion.instance; apply goes through provide and the outer map is unused.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptySummarySource extends AbstractFunction0<MethodSummary> implements
        Serializable {
    public static final long serialVersionUID = 0L;

    public MethodSummary provide() {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public final MethodSummary apply() {
        return provide();
    }

    public EmptySummarySource(SummaryMap $outer) {
    }
}
