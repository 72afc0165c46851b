/*
 * Function mapping a statement to its getIndex value, boxed in apply. findNextOrDefault therefore
 * gets the statement's own index, not its offset within the searched slice.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PositionExtractor extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final int positionOf(Stmt3 stmt) {
        return stmt.getIndex();
    }

    @Override
    public final Object apply(Object stmt) {
        return BoxesRunTime.boxToInteger(positionOf((Stmt3) stmt));
    }
}
