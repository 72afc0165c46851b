/*
 * Zero-argument function that always yields the end index fixed at construction.
 * ListAnalyzer.findNextOrDefault uses it as the getOrElse fallback when no later block-ending
 * statement is found.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class DefaultIndexValue extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;
    private final int end;

    public final int applyInt() {
        return apply$mcI$sp();
    }

    public int apply$mcI$sp() {
        return this.end;
    }

    public final Object apply() {
        return BoxesRunTime.boxToInteger(applyInt());
    }

    public DefaultIndexValue(int end) {
        this.end = end;
    }
}
