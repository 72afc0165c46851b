/*
 * Builds the same "  INSTANCEOF(target) => branchPoints" line as InstanceofLine, but from a
 * signature and summary captured at construction rather than read from the owner.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.analysis.MethodSummary;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class InstanceofLineWithRef extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final MethodSig target;
    private final MethodSummary info;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  INSTANCEOF(").append(target)
                .append(") => ").append(info.getBranchPoints()).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * Nothing is null-checked here; info must be non-null by the time describe runs, because
     * describe calls getBranchPoints on it.
     */
    public InstanceofLineWithRef(final PairScorer owner, MethodSig target, MethodSummary info) {
        this.target = target;
        this.info = info;
    }
}
