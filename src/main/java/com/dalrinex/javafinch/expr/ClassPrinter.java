/*
 * Prints a "Class <name>" heading from a (name, declaration) pair, then passes the declaration to
 * the shared ExprPrinter to print its methods.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ClassPrinter extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final void printClass(Tuple2 classPair) {
        Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("Class ").append(classPair._1()).toString());
        ExprPrinter.instance.printClassMethods((ClassDecl) classPair._2());
    }

    /**
     * The argument must be a Tuple2 holding a ClassDecl second, or a cast throws
     * ClassCastException.
     */
    public final Object apply(Object classPair) {
        printClass((Tuple2) classPair);
        return BoxedUnit.UNIT;
    }
}
