/*
 * Function returning a triple's third element cast to MethodSig, the same result as
 * ExtractThirdElement. A null element comes back as null, and an element of another type fails the
 * cast.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;

public final class ExtractThirdFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final MethodSig thirdOfFunction(Tuple3 t) {
        return (MethodSig) t._3();
    }

    public final Object apply(Object t) {
        return thirdOfFunction((Tuple3) t);
    }
}
