/*
 * Prints a score triple (score, left, right) as "  left <> right = score", always printing the raw
 * score even where DiffKindPrinter would print a named difference kind.
 */
package com.dalrinex.javafinch.diff;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple3;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class DiffPairValuePrinter extends AbstractFunction1<Tuple3<Object, Object, Object>, BoxedUnit> implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Example: (0.5, a, b) prints "  a <> b = 0.5".
     */
    public final void printDiffValue(Tuple3<Object, Object, Object> tuple) {
        Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = ").append(tuple._1()).toString());
    }

    @Override
    public final BoxedUnit apply(Tuple3<Object, Object, Object> tuple) {
        printDiffValue(tuple);
        return BoxedUnit.UNIT;
    }
}
