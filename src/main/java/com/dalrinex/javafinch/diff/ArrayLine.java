/*
 * Lazily builds a debug line of the form "  ARRAY(node) => lastPath" from the owning PairScorer's
 * target node and links.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ArrayLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final PairScorer owner;

    /**
     * targetNode and targetLinks are read from the owner when this runs, not at construction, so
     * the text shows the owner's state at that moment.
     */
    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  ARRAY(").append(owner.targetNode).append(") => ").append(owner.targetLinks.getLastPath()).toString();
    }

    public final Object apply() {
        return describe();
    }

    public ArrayLine(final PairScorer owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
