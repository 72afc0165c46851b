/*
 * Logs one analysis summary at info level as four messages, in this order: a begin banner, the
 * scope of the summary's environment, the summary's full text, and an end banner. It is applied as
 * a one-argument function and returns Unit.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class AnalysisResultPrinter extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final void publishResult(Summary result) {
        Analyzer2.instance.getLog().logInfo(new ResultBeginMessage(this));
        Analyzer2.instance.getLog().logInfo(new PathStatusMessage(this, result));
        Analyzer2.instance.getLog().logInfo(new PathDescriptionMessage(this, result));
        Analyzer2.instance.getLog().logInfo(new ResultEndMessage(this));
    }

    public final Object apply(Object v1) {
        this.publishResult((Summary) v1);
        return BoxedUnit.UNIT;
    }
}
