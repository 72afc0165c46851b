/*
 * Function used by History.mapSteps that copies each Clue. The copy keeps its source copy and end,
 * sets its second field to zero, and passes its position through StmtRewriter's counter-clearing
 * rewriter.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.StmtRewriter;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class HistoryStepMapper extends AbstractFunction1 implements Serializable {
    public final Object apply(Object v1) {
        return mapStep((Clue) v1);
    }

    public final Clue mapStep(Clue node) {
        int resetCounter = 0;
        Stmt3 newOrigin = (Stmt3) StmtRewriter.INSTANCE.clearCounter().apply(node.getPosition());
        return node.copy(node.getSourceCopy(), resetCounter, node.getEnd(), newOrigin);
    }

    public HistoryStepMapper(History history) {}

    public static final long serialVersionUID = 0L;
}
