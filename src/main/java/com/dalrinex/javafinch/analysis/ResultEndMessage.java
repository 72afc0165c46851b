package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ResultEndMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * Zero-argument function yielding the closing banner that AnalysisResultPrinter logs after a
     * summary's scope and text.
     */
    public final String describe() {
        return "********* ANALYSIS RESULT END ***********";
    }

    public final Object apply() {
        return this.describe();
    }

    /**
     * The printer argument is not stored.
     */
    public ResultEndMessage(AnalysisResultPrinter printer) {
    }
}
