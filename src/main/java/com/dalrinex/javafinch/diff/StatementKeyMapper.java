/*
 * Maps a four-element tuple to an index pair by calling ListAnalyzer.findNextOrDefault over the
 * captured statement list. The tuple's second element selects a statement in the list, and its
 * third element is the search start. The first and fourth elements are not read here.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.GotoNode;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.Tuple2;
import scala.Tuple4;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class StatementKeyMapper extends AbstractFunction1<Tuple4<Object, Object, Object, Object>, Tuple2<Object, Object>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final List list;

    public StatementKeyMapper(List list) { this.list = list; }

    public final Tuple2<Object, Object> computeKey(Tuple4<Object, Object, Object, Object> tuple) {
        int start = BoxesRunTime.unboxToInt(tuple._3());
        // Indexing a List through LinearSeqOptimized.apply walks from the head. An index outside
        // the list throws IndexOutOfBoundsException.
        Stmt2 instruction = ((Stmt3) ((LinearSeqOptimized) list).apply(BoxesRunTime.unboxToInt(tuple._2()))).getInstruction();
        // a goto bounds the search at its label, anything else at the end of the list
        return ListAnalyzer.instance.findNextOrDefault(
                start,
                instruction instanceof GotoNode ? ((GotoNode) instruction).getLabel().getIndex() : ((LinearSeqOptimized) list).length(),
                list);
    }

    @Override
    public final Tuple2<Object, Object> apply(Tuple4<Object, Object, Object, Object> tuple) {
        return computeKey(tuple);
    }
}
