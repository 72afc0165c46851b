/*
 * Prints one switch case line: the condition at a given position followed by the index of the body
 * at the same position.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1$mcVI$sp;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class CaseListPrinter extends AbstractFunction1$mcVI$sp implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final List conditions;
    private final List bodies;

    public CaseListPrinter(List conditions, List bodies) {
        this.conditions = conditions;
        this.bodies = bodies;
    }

    public final void apply(int index) {
        apply$mcVI$sp(index);
    }

    /**
     * Reads both lists at the same position, so each must hold more than index elements.
     * List.apply walks the list, so the cost grows with index. For index 1 the line is "case(",
     * then the printed condition 1, then ") " and body 1's index.
     */
    @Override
    public void apply$mcVI$sp(int index) {
        Predef$.MODULE$.print("case(");
        ExprPrinter.instance.printValue((Expr3) conditions.apply(index));
        Predef$.MODULE$.print(") ");
        Predef$.MODULE$.println(BoxesRunTime.boxToInteger(((Stmt3) bodies.apply(index)).getIndex()));
    }

    /**
     * Generic entry point: unboxes the argument to an int, prints, and returns Unit.
     */
    public final BoxedUnit apply(Object index) {
        apply(BoxesRunTime.unboxToInt(index));
        return BoxedUnit.UNIT;
    }
}
