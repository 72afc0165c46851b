/*
 * Lazily builds the debug line that ScoreMatchedPair logs before scoring a candidate. It holds the
 * scorer's own node, then a comma and a space, then the candidate node, e.g. "a, b" when the nodes
 * print as a and b.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class MatchLogLine extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final com.dalrinex.javafinch.diff.ScoreMatchedPair owner;
    private final AbstractValue node;

    public final String describe() {
        // any2stringadd lets the owner's node, whatever its type, be joined to the separator
        // string before the candidate node is appended.
        return (new scala.collection.mutable.StringBuilder()).append(Predef$.MODULE$.any2stringadd(owner.node).$plus((", ")))
                .append(node).toString();
    }

    public final Object apply() {
        return describe();
    }

    public MatchLogLine(final com.dalrinex.javafinch.diff.ScoreMatchedPair owner, AbstractValue node) {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
        this.node = node;
    }
}
