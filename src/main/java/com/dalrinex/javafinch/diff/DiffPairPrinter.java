/*
 * Prints a score triple as "  left <> right", using only its second and third elements and
 * ignoring the score in the first.
 */
package com.dalrinex.javafinch.diff;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple3;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class DiffPairPrinter extends AbstractFunction1<Tuple3<Object, Object, Object>, BoxedUnit> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final void printDiff(Tuple3<Object, Object, Object> tuple) {
        Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).toString());
    }

    /**
     * Returns BoxedUnit.UNIT so the printer fits where a Scala function returning Unit is
     * expected.
     */
    @Override
    public final BoxedUnit apply(Tuple3<Object, Object, Object> tuple) {
        printDiff(tuple);
        return BoxedUnit.UNIT;
    }
}
