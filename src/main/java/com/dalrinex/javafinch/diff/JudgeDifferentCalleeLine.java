/*
 * Zero-argument function that always returns the fixed text "  JUDGE DIFFERENT_CALLEE", indented
 * by two spaces like the other detail lines.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class JudgeDifferentCalleeLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String describe() {
        return "  JUDGE DIFFERENT_CALLEE";
    }

    public final Object apply() {
        return describe();
    }

    public JudgeDifferentCalleeLine(final PairScorer owner) {

    }
}
