/*
 * Function returning a triple's second element cast to MethodSig, the same result as
 * ExtractSecondElement. A null element comes back as null, and an element of another type fails
 * the cast.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;

public final class ExtractSecondOfTriple extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final MethodSig secondOfTriple(Tuple3 t) {
        return (MethodSig) t._2();
    }

    public final Object apply(Object t) {
        return secondOfTriple((Tuple3) t);
    }
}
