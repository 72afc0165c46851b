/*
 * Maps an AbstractValue through two rewrite steps of the enclosing Summary, using another
 * Summary's environment and the table and counts maps captured at construction. Unlike most
 * helpers here it keeps the outer Summary, because it calls that Summary's methods.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class ResolveHeadMapper extends AbstractFunction1<AbstractValue, AbstractValue> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Summary summary;
    private final Expression value;
    private final Summary other;
    private final Map table;
    private final Map counts;

    public AbstractValue resolveHead(AbstractValue input) {
        // The order is fixed: rewriteHandle first rewrites input against value, table, counts and
        // the other environment's scope, and rewriteHandleIn is then applied to that result with
        // the other environment.
        return summary.rewriteHandleIn(other.getEnv(), summary.rewriteHandle(table, counts, value, input, other.getEnv().getScope()));
    }

    public final AbstractValue apply(AbstractValue input) {
        return resolveHead(input);
    }

    public ResolveHeadMapper(Summary $outer, Expression value, Summary other, Map table, Map counts) {

        this.summary = $outer;
        this.value = value;
        this.other = other;
        this.table = table;
        this.counts = counts;
    }
}
