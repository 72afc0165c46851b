/*
 * Wraps a function over (PositionTag, Expr3) pairs as a Scala Function1 over statements; apply
 * forwards to rewrite, which passes the function and the statement to
 * StmtRewriter.INSTANCE.mapValues, and the function's type lets it return a new position tag along
 * with a new expression.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class ExprRewriter extends AbstractFunction1<Stmt3, Stmt3>
        implements Serializable {

    public final Stmt3 rewrite(Stmt3 method) {
        return StmtRewriter.INSTANCE.mapValues(function, method);
    }

    @Override
    public final Stmt3 apply(Stmt3 method) {
        return rewrite(method);
    }

    public static final long serialVersionUID = 0;
    private final Function1<Tuple2<PositionTag, Expr3>, Tuple2<PositionTag, Expr3>> function;

    public ExprRewriter(Function1<Tuple2<PositionTag, Expr3>, Tuple2<PositionTag, Expr3>> function) {
        super();
        this.function = function;
    }
}
