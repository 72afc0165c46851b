/*
 * Per-statement callback that prints each Stmt3 through the shared ExprPrinter and returns Unit,
 * matching PrintAfter in behaviour.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.ExprPrinter;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class PrintBefore extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final void print(Stmt3 stmt) {
        ExprPrinter.instance.printStatement(stmt);
    }

    /**
     * The cast throws ClassCastException if an element is not a Stmt3.
     */
    public final Object apply(Object statement) {
        print((Stmt3) statement);
        return BoxedUnit.UNIT;
    }

    public PrintBefore(final PairScorer owner) {

    }
}
