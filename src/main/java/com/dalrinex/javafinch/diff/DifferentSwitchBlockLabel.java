/*
 * Zero-argument function whose result is always the fixed label "  JUDGE DIFFERENT_SWITCH_BLOCK",
 * two leading spaces included, from both describe and apply.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DifferentSwitchBlockLabel extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;

    public final String describe() {
        return "  JUDGE DIFFERENT_SWITCH_BLOCK";
    }

    public final Object apply() {
        return describe();
    }

    public DifferentSwitchBlockLabel(PairScorer $outer) {
    }
}
