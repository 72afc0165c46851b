/*
 * Extracts the third element of a triple as a MethodSig, the slot that holds the candidate
 * signature in the (score, target, candidate) triples PairScorer returns.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;

public final class ThirdElementGetter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final MethodSig third(Tuple3 tuple3) {
        return (MethodSig) tuple3._3();
    }

    @Override
    public final Object apply(Object v1) {
        return this.third((Tuple3) v1);
    }
}
