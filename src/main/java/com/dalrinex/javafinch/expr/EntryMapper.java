package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * Applies function to the expressions of an entry's statement through mapExprs and keeps the
 * entry's exception class name.
 */
public final class EntryMapper extends AbstractFunction1<Tuple2<String, Stmt3>, Tuple2<String, Stmt3>>
        implements Serializable {

    @SuppressWarnings("unchecked")
    public final Tuple2<String, Stmt3> mapEntry(Tuple2<String, Stmt3> entry) {
        return new Tuple2<String, Stmt3>(entry._1(), StmtRewriter.INSTANCE.mapExprs(function, entry._2()));
    }

    @Override
    public final Tuple2<String, Stmt3> apply(Tuple2<String, Stmt3> entry) {
        return mapEntry(entry);
    }

    public static final long serialVersionUID = 0;
    /**
     * Typed as Function1<?, ?>, so nothing here checks its types against what mapExprs applies it
     * to.
     */
    private final Function1<?, ?> function;

    public EntryMapper(Function1<?, ?> function) {
        super();
        this.function = function;
    }
}
