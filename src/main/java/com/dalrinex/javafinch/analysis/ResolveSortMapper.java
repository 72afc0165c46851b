/*
 * Maps an expression through the enclosing Summary's link rewrites with another Summary's
 * environment and the captured table and counts. It then strips the input's own node from the
 * result.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class ResolveSortMapper extends AbstractFunction1<Expression, Expression> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Summary summary;
    private final Expression value;
    private final Summary other;
    private final Map table;
    private final Map counts;

    public Expression resolveAndSort(Expression input) {
        // rewriteLink runs first with the other environment's scope, then rewriteLinkIn with that
        // environment. withoutNode takes the node of the original input, not of the rewritten
        // expression.
        return summary.rewriteLinkIn(other.getEnv(), summary.rewriteLink(table, counts, value, input, other.getEnv().getScope())).withoutNode(input.getNode());
    }

    public final Expression apply(Expression input) {
        return resolveAndSort(input);
    }

    public ResolveSortMapper(Summary $outer, Expression value, Summary other, Map table, Map counts) {

        this.summary = $outer;
        this.value = value;
        this.other = other;
        this.table = table;
        this.counts = counts;
    }
}
