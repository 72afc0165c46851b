package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * Entry form of ExprNormalizer. It maps the statement through mapExprs and pairs it again with the
 * unchanged exception class name.
 */
public final class EntryNormalizer extends AbstractFunction1<Tuple2<String, Stmt3>, Tuple2<String, Stmt3>>
        implements Serializable {

    @SuppressWarnings("unchecked")
    public final Tuple2<String, Stmt3> normalizeEntry(Tuple2<String, Stmt3> entry) {
        return new Tuple2<String, Stmt3>(entry._1(), StmtRewriter.INSTANCE.mapExprs(function, entry._2()));
    }

    @Override
    public final Tuple2<String, Stmt3> apply(Tuple2<String, Stmt3> entry) {
        return normalizeEntry(entry);
    }

    public static final long serialVersionUID = 0;
    private final Function1<?, ?> function;

    public EntryNormalizer(Function1<?, ?> function) {
        super();
        this.function = function;
    }
}
