/*
 * Filters the outcomes of a call for one branch direction; Analyzer2 applies it to each (outcome,
 * Summary) pair through flatMap. Mode 1 keeps only outcomes that threw, either closing the path or
 * sending it to a matching catch handler. Any other mode keeps only outcomes that did not throw.
 */
package com.dalrinex.javafinch.analysis;

import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.Stmt3;

public final class BranchExpander extends AbstractFunction1 implements Serializable {

    public static final long serialVersionUID = 0L;

    /**
     * The navigator shared with the caller; expand may close its path or set its next position.
     */
    private final PathNavigator state;
    /**
     * The list that findCatch searches for a handler.
     */
    private final List statements;
    private final int evalMode;

    public final scala.collection.Iterable expand(final Tuple2 t) {

        Summary s = (Summary)t._2();

        // Keeps the thrown value only if a handler exists. Without one the path ends and the
        // summary keeps its thrown value. With one the handler index becomes the next position and
        // the focus is cleared.
        if (evalMode == 1) {
            if (s.getEnv().getThrown().isEmpty()) {
                return Option$.MODULE$.option2Iterable(None$.MODULE$);
            } else {
                Expression l = (Expression)s.getEnv().getThrown().get();
                Option option = Evaluator.instance.findCatch(l, statements);

                if (option.isEmpty()) {
                    state.explorePath();
                    return Option$.MODULE$.option2Iterable(new Some(s));
                } else {
                    state.setPending(((Stmt3)option.get()).getIndex());
                    return Option$.MODULE$.option2Iterable(new Some(s.withoutFocus()));
                }
            }
        } else {
            // Any mode other than 1 drops outcomes that threw.
            if (s.getEnv().getThrown().isEmpty()) {
                return Option$.MODULE$.option2Iterable(new Some(s));
            } else {
                return Option$.MODULE$.option2Iterable(None$.MODULE$);
            }
        }
    }

    public final Object apply(Object v1) {
        return expand((Tuple2)v1);
    }

    public BranchExpander(PathNavigator navigator, List statements, int evalMode) {
        state = navigator;
        this.statements = statements;
        this.evalMode = evalMode;
    }

}
