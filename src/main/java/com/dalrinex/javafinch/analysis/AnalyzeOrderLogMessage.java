/*
 * Builds a log line of the form "Analyze Order: " followed by the list's own string form. Apply
 * returns that text, so the message can be passed wherever a zero-argument function is expected.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction0;

public final class AnalyzeOrderLogMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final List order;

    public final String describe() {
        return new StringBuilder().append("Analyze Order: ").append(this.order).toString();
    }

    public final Object apply() {
        return this.describe();
    }

    public AnalyzeOrderLogMessage(List order) {
        this.order = order;
    }
}
