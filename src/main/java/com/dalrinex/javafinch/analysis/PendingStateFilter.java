/*
 * Tests whether a (outcome, Summary) pair's summary holds a thrown value; Analyzer2 uses it with
 * exists to decide whether the navigator digit matters for a call without a receiver.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PendingStateFilter extends AbstractFunction1 implements Serializable {

    public static final long serialVersionUID = 0L;

    public final boolean accepts(Tuple2 t) {
        return !((Summary)t._2()).getEnv().getThrown().isEmpty();
    }

    public final Object apply(final Object t) {
        return BoxesRunTime.boxToBoolean(accepts((Tuple2)t));
    }
}
