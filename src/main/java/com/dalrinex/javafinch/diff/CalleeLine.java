/*
 * Lazily builds the debug line "  CALLEE(node) => pathSet" from the owning PairScorer, appending
 * the path set's own string form.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class CalleeLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final PairScorer owner;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  CALLEE(").append(owner.targetNode)
                .append(") => ").append(owner.targetLinks.getPathSet()).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * A null owner is rejected up front, because describe dereferences it every time it runs.
     */
    public CalleeLine(final PairScorer owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
