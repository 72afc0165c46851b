/*
 * Zero-argument log message whose text is the summary's own toString, the full printed form of one
 * analysis result.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class PathDescriptionMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final Summary result;

    public final String describe() {
        return this.result.toString();
    }

    public final Object apply() {
        return this.describe();
    }

    /**
     * The printer argument is not kept; only the summary is stored.
     */
    public PathDescriptionMessage(AnalysisResultPrinter printer, Summary result) {
        this.result = result;
    }
}
