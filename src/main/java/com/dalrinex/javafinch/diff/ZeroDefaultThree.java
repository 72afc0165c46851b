/*
 * Zero-argument function that always yields 0. FilteredCountUpdater uses it as the getOrElse
 * default for a method signature that has not been counted yet.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class ZeroDefaultThree extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public ZeroDefaultThree(FilteredCountUpdater outer) { }

    public final int applyAsInt() {
        return apply$mcI$sp();
    }

    public int apply$mcI$sp() {
        return 0;
    }

    /**
     * Boxes the 0 because Map.getOrElse returns Object here.
     */
    public final Object apply() {
        return BoxesRunTime.boxToInteger(applyAsInt());
    }
}
