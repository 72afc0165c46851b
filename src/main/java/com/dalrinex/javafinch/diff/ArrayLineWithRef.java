/*
 * Builds the same "  ARRAY(target) => lastPath" line as ArrayLine, but from a signature and
 * summary captured at construction rather than from the owner's fields.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.analysis.MethodSummary;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ArrayLineWithRef extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final MethodSig target;
    private final MethodSummary info;

    public final String describe() {
        return (new scala.collection.mutable.StringBuilder()).append("  ARRAY(").append(target).append(") => ").append(info.getLastPath()).toString();
    }

    public final Object apply() {
        return describe();
    }

    /**
     * Neither value is checked here; info must be non-null by the time describe runs, because
     * describe calls getLastPath on it.
     */
    public ArrayLineWithRef(final PairScorer owner, MethodSig target, MethodSummary info) {
        this.target = target;
        this.info = info;
    }
}
