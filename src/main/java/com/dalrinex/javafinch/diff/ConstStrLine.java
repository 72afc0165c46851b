/*
 * Lazily builds the debug line "  CONSTSTR(node) => visited" from the owning PairScorer, appending
 * the visited collection of its target links.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ConstStrLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final PairScorer owner;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  CONSTSTR(").append(owner.targetNode).append(") => ").
                append(owner.targetLinks.getVisited()).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * A null owner is rejected up front, because describe dereferences it every time it runs.
     */
    public ConstStrLine(final PairScorer owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
