/*
 * Predicate that delegates to AbstractValue.isResolved and boxes the answer for the function
 * interface; it holds no state and ignores its Summary constructor argument.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ResolvedFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean isResolved(AbstractValue v) {
        return v.isResolved();
    }

    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(isResolved((AbstractValue) v1));
    }

    public ResolvedFilter(Summary summary) {
    }
}
