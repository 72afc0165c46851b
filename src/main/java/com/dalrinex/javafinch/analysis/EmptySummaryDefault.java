/*
 * Zero-argument Scala function that hands out the shared empty MethodSummary from
 * MethodSummaryCompanion; apply forwards to provide, and the SummaryMap argument is discarded.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptySummaryDefault extends AbstractFunction0<MethodSummary> implements
        Serializable {
    public static final long serialVersionUID = 0L;

    public MethodSummary provide() {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public final MethodSummary apply() {
        return provide();
    }

    public EmptySummaryDefault(SummaryMap $outer) {
    }
}
