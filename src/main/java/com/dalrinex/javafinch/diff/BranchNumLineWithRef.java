/*
 * Builds the same "  BRANCH_NUM(target) => depth" line as BranchNumLine, but from a signature and
 * summary captured at construction. For a depth of 2 the line is "  BRANCH_NUM(target) => 2".
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.analysis.MethodSummary;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class BranchNumLineWithRef extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final MethodSig target;
    private final MethodSummary info;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  BRANCH_NUM(").append(target)
                .append(") => ").append(BoxesRunTime.boxToInteger(info.getDepth())).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * Nothing is null-checked here; info must be non-null by the time describe runs, because
     * describe calls getDepth on it.
     */
    public BranchNumLineWithRef(final PairScorer owner, MethodSig target, MethodSummary info) {
        this.target = target;
        this.info = info;
    }
}
