package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * Entry form of ExprRewriter that takes (exception name, Stmt3) pairs instead of bare statements.
 */
public final class EntryRewriter extends AbstractFunction1<Tuple2<String, Stmt3>, Tuple2<String, Stmt3>>
        implements Serializable {

    public final Tuple2<String, Stmt3> rewriteEntry(Tuple2<String, Stmt3> entry) {
        // The exception class name is passed through as is and only the statement is rewritten, so the
        // result stays keyed to the same exception class.
        return new Tuple2<String, Stmt3>(entry._1(), StmtRewriter.INSTANCE.mapValues(function, entry._2()));
    }

    @Override
    public final Tuple2<String, Stmt3> apply(Tuple2<String, Stmt3> entry) {
        return rewriteEntry(entry);
    }

    public final static long serialVersionUID = 0;
    private final Function1<Tuple2<PositionTag, Expr3>, Tuple2<PositionTag, Expr3>> function;

    public EntryRewriter(Function1<Tuple2<PositionTag, Expr3>, Tuple2<PositionTag, Expr3>> function) {
        super();
        this.function = function;
    }
}
