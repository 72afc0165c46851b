/*
 * Predicate that keeps only AbstractValues reporting isResolved. apply boxes the boolean so the
 * object can serve as a Scala Function1 filter.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ResolvedEntryFilter extends AbstractFunction1<AbstractValue, Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public boolean isResolved(AbstractValue it) {
        // A null argument fails with NullPointerException rather than being treated as unresolved.
        return it.isResolved();
    }

    public final Object apply(AbstractValue it) {
        return BoxesRunTime.boxToBoolean(isResolved(it));
    }

    public ResolvedEntryFilter(Summary $outer) {

    }
}
