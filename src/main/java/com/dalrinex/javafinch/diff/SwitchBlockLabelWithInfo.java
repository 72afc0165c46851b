/*
 * Zero-argument function building "  SWITCH_BLOCK(label) => outputs" from the method signature and
 * method summary fixed at construction, in the same format as SwitchBlockDescriber. The summary's
 * outputs are read again on each describe call.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.MethodSummary;
import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SwitchBlockLabelWithInfo extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0;
    private final MethodSig label;
    private final MethodSummary block;

    public final String describe() {
        return new scala.collection.mutable.StringBuilder().append("  SWITCH_BLOCK(").append(this.label).append(") => ").append(this.block.getOutputs()).toString();
    }

    public final Object apply() {
        return describe();
    }

    public SwitchBlockLabelWithInfo(PairScorer $outer, MethodSig label, MethodSummary block) {
        this.label = label;
        this.block = block;
    }
}
