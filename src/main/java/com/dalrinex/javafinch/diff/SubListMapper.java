/*
 * Maps an index pair (i, j) to the captured list's statements from i up to but not including j,
 * renamed by StmtRewriter.renameTemps; it works on raw List types.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.StmtRewriter;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class SubListMapper extends AbstractFunction1<Tuple2<Object, Object>,List> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final List list;

    public SubListMapper(List list) {
        this.list = list;
    }

    public final List sliceSubList(Tuple2 tuple) {
        // Example: the pair (3, 3) yields an empty slice, and slice clamps bounds that run past
        // the end of the list.
        int i = tuple._1$mcI$sp ();
        int j = tuple._2$mcI$sp ();
        return StmtRewriter.INSTANCE.renameTemps (this.list.slice (i, j));
    }

    @Override
    public final List apply(Tuple2<Object, Object> tuple) {
        return sliceSubList(tuple);
    }
}
