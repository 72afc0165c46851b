/*
 * Zero-argument function returning MethodSummaryCompanion's empty MethodSummary; apply is a direct
 * forward to provide, and the SummaryMap constructor argument is dropped.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptySummaryProvider extends AbstractFunction0<MethodSummary> implements Serializable {
    public static final long serialVersionUID = 0L;

    public MethodSummary provide() {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public final MethodSummary apply() {
        return provide();
    }

    public EmptySummaryProvider(SummaryMap $outer) {}
}
