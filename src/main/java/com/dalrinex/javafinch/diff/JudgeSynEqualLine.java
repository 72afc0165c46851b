/*
 * Zero-argument function that always returns the fixed text "  JUDGE SYN_EQUAL", indented by two
 * spaces like the other detail lines.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class JudgeSynEqualLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String describe() {
        return "  JUDGE SYN_EQUAL";
    }

    public final Object apply() {
        return describe();
    }

    public JudgeSynEqualLine(final PairScorer owner) {

    }
}
