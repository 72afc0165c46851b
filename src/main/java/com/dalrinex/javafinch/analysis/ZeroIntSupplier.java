/*
 * Supplies integer zero; SummaryCountAccumulator uses it as the getOrElse fallback for signatures
 * not yet counted. apply boxes the specialized primitive result.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class ZeroIntSupplier extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final int applyAsInt() {
        return apply$mcI$sp();
    }

    /**
     * applyAsInt and apply both end here.
     */
    public int apply$mcI$sp() {
        return 0;
    }

    public final Object apply() {
        return BoxesRunTime.boxToInteger(applyAsInt());
    }

    public ZeroIntSupplier(SummaryCountAccumulator $outer) {


    }
}
