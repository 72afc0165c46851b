/*
 * Tests whether a pair's summary holds a thrown value, the same check as PendingStateFilter;
 * Analyzer2 uses it for calls made on a receiver.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class UnresolvedStateFilter extends AbstractFunction1 implements Serializable {

    public static final long serialVersionUID = 0L;

    public final boolean accepts(final Tuple2 t) {
        return !((Summary)t._2()).getEnv().getThrown().isEmpty();
    }

    public final Object apply(final Object t) {
        return BoxesRunTime.boxToBoolean(accepts((Tuple2)t));
    }
}
