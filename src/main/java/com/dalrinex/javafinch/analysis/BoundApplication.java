/*
 * Captures an expression, its argument list and a Summary, then applies any given three-argument
 * function to them and returns the function's pair result. One captured call can therefore be run
 * through any operator in this package with that signature, such as BooleanArgOp or
 * StringEqualityOp.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function3;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class BoundApplication extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression expr;
    private final List args;
    private final Summary context;

    public final Tuple2 applyTo(Function3 fn) {
        // The cast fails with ClassCastException if the function returns something other than a
        // Tuple2.
        return (Tuple2) fn.apply(this.expr, this.args, this.context);
    }

    public final Object apply(Object v1) {
        return applyTo((Function3) v1);
    }

    public BoundApplication(Expression expr, List args, Summary context) {
        this.expr = expr;
        this.args = args;
        this.context = context;
    }
}
