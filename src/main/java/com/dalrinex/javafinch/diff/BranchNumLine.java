/*
 * Lazily builds the debug line "  BRANCH_NUM(node) => depth", with the owner's depth boxed to an
 * Integer for appending, e.g. "  BRANCH_NUM(m) => 3" for a depth of 3.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class BranchNumLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final PairScorer owner;

    /**
     * Owner fields are read at call time, so the depth shown is the one current when this function
     * is evaluated.
     */
    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  BRANCH_NUM(").append(owner.targetNode)
                .append(") => ").append(BoxesRunTime.boxToInteger(owner.targetLinks.getDepth())).toString();
    }

    public final Object apply() {
        return describe();
    }

    public BranchNumLine(final PairScorer owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
