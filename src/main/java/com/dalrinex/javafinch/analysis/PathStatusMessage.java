/*
 * Zero-argument log message that prints a "**PATH STATUS**" header line followed by the scope of
 * the summary's environment.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class PathStatusMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final Summary result;

    public final String describe() {
        return new StringBuilder().append("**PATH STATUS**\n").append(this.result.getEnv().getScope()).toString();
    }

    public final Object apply() {
        return this.describe();
    }

    /**
     * The printer argument is ignored; the scope is read from the summary only when describe runs.
     */
    public PathStatusMessage(AnalysisResultPrinter printer, Summary result) {
        this.result = result;
    }
}
