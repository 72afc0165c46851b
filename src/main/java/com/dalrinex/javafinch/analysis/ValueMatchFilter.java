/*
 * Predicate selecting the AbstractValues whose matches accepts the kind of a captured expression.
 * apply boxes the result for Scala's Function1.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ValueMatchFilter extends AbstractFunction1<AbstractValue, Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression entry;

    public boolean matchesEntry(AbstractValue other) {
        // entry.kind() is evaluated again on every call, and a null argument fails with
        // NullPointerException.
        return other.matches(entry.kind());
    }

    public final Object apply(AbstractValue other) {
        return BoxesRunTime.boxToBoolean(matchesEntry(other));
    }

    public ValueMatchFilter(Summary $outer, Expression entry) {

        this.entry = entry;
    }
}
