/*
 * Wraps a stored function as a Scala Function1 over statements; apply forwards to normalize, which
 * passes the function and the statement to StmtRewriter.INSTANCE.mapExprs and returns its result.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ExprNormalizer extends AbstractFunction1<Stmt3, Stmt3>
        implements Serializable {

    @SuppressWarnings("unchecked")
    public final Stmt3 normalize(Stmt3 method) {
        return StmtRewriter.INSTANCE.mapExprs(function, method);
    }

    @Override
    public final Stmt3 apply(Stmt3 method) {
        return normalize(method);
    }

    public static final long serialVersionUID = 0;
    /**
     * Typed only as Function1<?, ?>, so nothing here ties it to the expressions mapExprs hands it.
     */
    private final Function1<?, ?> function;

    public ExprNormalizer(Function1<?, ?> function) {
        super();
        this.function = function;
    }
}
