/*
 * Predicate over expression pairs that accepts a pair only when both sides match the captured
 * first and second expressions under ContextConverter.matches. apply boxes the result for Scala's
 * Function1.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PairMatchFilter extends AbstractFunction1<Tuple2<Expression, Expression>, Object> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression first;
    private final Expression second;

    public boolean matchesPair(Tuple2<Expression, Expression> entry) {
        if (entry != null) {
            // The pair's element goes first and the captured expression second. The second check
            // runs only if the first succeeds.
            return ContextConverter.instance.matches(entry._1(), first) && ContextConverter.instance.matches(entry._2(), second);
        }
        // A null pair raises MatchError instead of returning false, as a failed pattern match
        // would.
        throw new MatchError(entry);
    }

    public final Object apply(Tuple2<Expression, Expression> entry) {
        return BoxesRunTime.boxToBoolean(matchesPair(entry));
    }

    public PairMatchFilter(Summary $outer, Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }
}
