/*
 * Supplies MethodSummaryCompanion's empty MethodSummary whenever apply is invoked; apply simply
 * forwards to provide, and the constructor keeps nothing from its SummaryMap.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptySummaryFactory extends AbstractFunction0<MethodSummary> implements
        Serializable {
    public static final long serialVersionUID = 0L;

    public MethodSummary provide() {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public final MethodSummary apply() {
        return provide();
    }

    public EmptySummaryFactory(SummaryMap $outer) {
    }
}
