/*
 * Maps one (expression, summary) pair to zero or one summary, in one of two modes. In mode 1 it
 * handles a thrown value: if nothing was thrown the pair is dropped. If no catch for the thrown
 * value is found in the path, the navigator is told to explore the path and the summary is kept.
 * Otherwise the catch statement's index is set as pending and the summary is kept without its
 * focus. Any other mode binds the edge to the expression in the summary's environment, but only
 * while nothing is thrown.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.Stmt3;
import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class PathExpander extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final PathNavigator analyzer;
    private final Option label;
    private final List path;
    private final AbstractValue edge;
    private final int mode;

    public final scala.collection.Iterable expand(Tuple2 tuple) {
        Expression expr = (Expression) tuple._1();
        Summary result = (Summary) tuple._2();
        scala.collection.Iterable iterable;
        // Any mode value other than 1 takes the binding branch further down.
        if (mode == 1) {
            if (result.getEnv().getThrown().isEmpty()) {
                iterable = Option$.MODULE$.option2Iterable(None$.MODULE$);
            } else {
                Expression throwed = (Expression) result.getEnv().getThrown().get();
                Option expr2 = com.dalrinex.javafinch.analysis.Evaluator.instance.findCatch(throwed, path);
                if (expr2.isEmpty()) {
                    this.analyzer.explorePath();
                    iterable = Option$.MODULE$.option2Iterable(new Some(result));
                } else {
                    // The catch statement's index is handed to the navigator before the focus is
                    // removed from the summary.
                    this.analyzer.setPending(((Stmt3) expr2.get()).getIndex());
                    iterable = Option$.MODULE$.option2Iterable(new Some(result.withoutFocus()));
                }
            }
        } else if (result.getEnv().getThrown().isEmpty()) {
            Expression vv;
            // A resolved edge keeps the expression as it is. Otherwise the expression is renamed
            // to the label's string form in the current scope, and label.get() throws if the label
            // is empty.
            if (this.edge.isResolved()) {
                vv = expr;
            } else {
                vv = expr.withName(this.label.get().toString(), result.getEnv().getScope());
            }
            // Only the environment changes; every other part of the summary is passed back
            // unchanged to copyWith.
            iterable = Option$.MODULE$.option2Iterable(new Some(result.copyWith(result.getEnv().withEntry(Predef$.MODULE$.any2ArrowAssoc(this.edge).$minus$greater(vv)), result.resolver(), result.options(), result.sources(), result.links(), result.marks(), result.origin())));
        } else {
            iterable = Option$.MODULE$.option2Iterable(None$.MODULE$);
        }
        return iterable;
    }

    public final Object apply(Object v1) {
        return expand((Tuple2) v1);
    }

    public PathExpander(PathNavigator analyzer, Option label, List path, AbstractValue edge, int mode) {
        this.analyzer = analyzer;
        this.label = label;
        this.path = path;
        this.edge = edge;
        this.mode = mode;
    }
}
