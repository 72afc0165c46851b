/*
 * Function turning a summary into a pair of its environment and that environment's frame wrapped
 * in Some. The second part is therefore never None.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Summary;

import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class SummaryToPairWithSome extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final Tuple2 toPairWithSome(Summary summary) {
        return new Tuple2(summary.getEnv(), new Some(summary.getEnv().getFrame()));
    }

    public final Object apply(Object summary) {
        return toPairWithSome((Summary) summary);
    }
}
