/*
 * Prints one line per case of a dense switch whose case values start at offset. Each line shows
 * the case value and the index of the body statement that handles it.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1$mcVI$sp;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class OffsetCasePrinter extends AbstractFunction1$mcVI$sp implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    /**
     * Case value of the first body; subtracting it turns a case value into a list position.
     */
    private final int offset;
    private final List bodies;

    public OffsetCasePrinter(int offset, List bodies) {
        this.offset = offset;
        this.bodies = bodies;
    }

    public final void apply(int index) {
        apply$mcVI$sp(index);
    }

    /**
     * Prints the case value itself, then looks up the body at index minus offset. With offset 10
     * and index 12 the line is "case(12) " followed by the index of bodies(2). An index below
     * offset gives a negative position, which List.apply rejects.
     */
    @Override
    public void apply$mcVI$sp(int index) {
        Predef$.MODULE$.print(new scala.collection.mutable.StringBuilder().append("case(").append(BoxesRunTime.boxToInteger(index)).append(") ").toString());
        Predef$.MODULE$.println(BoxesRunTime.boxToInteger(((Stmt3) bodies.apply(index - offset)).getIndex()));
    }

    /**
     * Generic entry point: unboxes the argument to an int, prints, and returns Unit.
     */
    public final BoxedUnit apply(Object index) {
        apply(BoxesRunTime.unboxToInt(index));
        return BoxedUnit.UNIT;
    }
}
