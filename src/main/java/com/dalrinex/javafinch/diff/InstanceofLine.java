/*
 * Lazily builds the debug line "  INSTANCEOF(node) => branchPoints" from the owning PairScorer's
 * target node and the branch points of its links.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class InstanceofLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final PairScorer owner;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  INSTANCEOF(").append(owner.targetNode)
                .append(") => ").append(owner.targetLinks.getBranchPoints()).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * A null owner is rejected up front, because describe dereferences it every time it runs.
     */
    public InstanceofLine(final PairScorer owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
