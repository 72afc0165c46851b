/*
 * Zero-argument function building the text "  SWITCH_BLOCK(node) => outputs" from the outer
 * PairScorer's targetNode and its targetLinks outputs. Both are read each time describe runs, not
 * at construction.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SwitchBlockDescriber extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;
    private final PairScorer $outer;

    public final String describe() {
        scala.collection.mutable.StringBuilder append = new scala.collection.mutable.StringBuilder().append("  SWITCH_BLOCK(");
        PairScorer pairScorer = this.$outer;
        return append.append(pairScorer.targetNode).append(") => ").append(this.$outer.targetLinks.getOutputs()).toString();
    }

    public final Object apply() {
        return describe();
    }

    public SwitchBlockDescriber(PairScorer $outer) {
        // The outer object is checked at once because describe reads both fields from it.
        if ($outer == null) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
    }
}
