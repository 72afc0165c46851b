/*
 * Function that takes a Tuple2 and returns its second element cast to Stmt3; a second element of
 * any other type makes the cast throw ClassCastException.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class SecondElementExtractor extends AbstractFunction1 implements Serializable {
    public final Object apply(Object v1) {
        return secondElement((Tuple2) v1);
    }

    public final Stmt3 secondElement(Tuple2 o) {
        return (Stmt3) o._2();
    }

    public static final long serialVersionUID = 0L;
}
