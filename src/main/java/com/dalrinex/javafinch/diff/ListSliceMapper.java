/*
 * Maps an index pair (from, until) to the statements of the captured list in that half-open range,
 * after passing them through StmtRewriter.renameTemps.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.StmtRewriter;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class ListSliceMapper extends AbstractFunction1<Tuple2<Object, Object>, List<Stmt3>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final List list;

    public ListSliceMapper(List list) {
        this.list = list;
    }

    public final List<Stmt3> sliceList(Tuple2<Object, Object> tuple) {
        // Scala's slice clamps out-of-range bounds and yields an empty list when until <= from;
        // the pair (2, 5) takes the elements at indices 2, 3 and 4.
        return StmtRewriter.INSTANCE.renameTemps(list.slice(tuple._1$mcI$sp(), tuple._2$mcI$sp()));
    }

    @Override
    public final List<Stmt3> apply(Tuple2<Object, Object> tuple) {
        return sliceList(tuple);
    }
}
