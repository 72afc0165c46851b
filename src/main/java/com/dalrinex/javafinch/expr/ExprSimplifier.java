/*
 * Wraps a stored function as a Scala Function1 over statements; apply forwards to simplify, which
 * passes the function and the statement to StmtRewriter.INSTANCE.mapExprs and returns what it
 * gives back.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ExprSimplifier extends AbstractFunction1<Stmt3, Stmt3>
        implements Serializable {

    @SuppressWarnings("unchecked")
    public final Stmt3 simplify(Stmt3 method) {
        return StmtRewriter.INSTANCE.mapExprs(function, method);
    }

    @Override
    public final Stmt3 apply(Stmt3 method) {
        return simplify(method);
    }

    public static final long serialVersionUID = 0;
    private final Function1<?, ?> function;

    public ExprSimplifier(Function1<?, ?> function) {
        super();
        this.function = function;
    }
}
