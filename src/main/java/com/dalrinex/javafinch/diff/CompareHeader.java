/*
 * Lazily builds the header line "COMPARE node and target" for a comparison. node comes from the
 * owning PairScorer at call time, and target is fixed at construction.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class CompareHeader extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final PairScorer owner;
    private final MethodSig target;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("COMPARE ").append(owner.targetNode).append(" and ").append(target).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * Unlike the WithRef line builders, this one rejects a null owner, because describe reads the
     * owner's targetNode.
     */
    public CompareHeader(final PairScorer owner, MethodSig target) {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
        this.target = target;
    }
}
