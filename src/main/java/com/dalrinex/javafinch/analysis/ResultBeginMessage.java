/*
 * Zero-argument function yielding the opening banner that AnalysisResultPrinter logs before a
 * summary's scope and text.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ResultBeginMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final String describe() {
        return "********* ANALYSIS RESULT BEGIN *********";
    }

    public final Object apply() {
        return this.describe();
    }

    /**
     * The printer argument is not stored.
     */
    public ResultBeginMessage(AnalysisResultPrinter printer) {
    }
}
