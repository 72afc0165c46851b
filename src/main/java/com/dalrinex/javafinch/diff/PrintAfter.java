/*
 * Per-statement callback that prints each Stmt3 through the shared ExprPrinter and returns Unit,
 * so it fits a foreach over statements.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.ExprPrinter;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class PrintAfter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final void print(Stmt3 st) {
        ExprPrinter.instance.printStatement(st);
    }

    public final Object apply(Object st) {
        print((Stmt3) st);
        return BoxedUnit.UNIT;
    }

    public PrintAfter(final PairScorer owner) {

    }
}
