/*
 * Function with the same result as SummaryToPairWithSome: a pair of the summary's environment and
 * that environment's frame wrapped in Some, so the second part is never None.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Summary;

import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class SummaryToPairWithSomeAlt extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final Tuple2 toPairWithSomeAlt(Summary summary) {
        return new Tuple2(summary.getEnv(), new Some(summary.getEnv().getFrame()));
    }

    public final Object apply(Object summary) {
        return toPairWithSomeAlt((Summary) summary);
    }
}
