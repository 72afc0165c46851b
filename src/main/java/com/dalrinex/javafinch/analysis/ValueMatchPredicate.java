/*
 * Filter that passes an AbstractValue when its matches method accepts the kind of the expression
 * captured at construction. The boolean is boxed for Scala.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ValueMatchPredicate extends AbstractFunction1<AbstractValue, Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression entry;

    public boolean matchesEntryValue(AbstractValue entry1) {
        // The argument is the receiver of matches; the captured expression only supplies the kind,
        // which is recomputed on each call.
        return entry1.matches(entry.kind());
    }

    public final Object apply(AbstractValue entry1) {
        return BoxesRunTime.boxToBoolean(matchesEntryValue(entry1));
    }

    public ValueMatchPredicate(Summary $outer, Expression entry) {

        this.entry = entry;
    }
}
