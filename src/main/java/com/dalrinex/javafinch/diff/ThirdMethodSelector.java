/*
 * Function that maps each (score, old signature, new signature) triple to its new signature, the
 * third element. reportDifferences uses it to collect the new side of the essentially changed
 * triples.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;

public final class ThirdMethodSelector extends AbstractFunction1<Tuple3<Double, MethodSig, MethodSig>, MethodSig> implements Serializable {
	public static final long serialVersionUID = 0L;

	public final MethodSig thirdMethod(Tuple3<Double, MethodSig, MethodSig> t) {
		return t._3();
	}

	@Override
	public final MethodSig apply(Tuple3<Double, MethodSig, MethodSig> v1) {
		return thirdMethod(v1);
	}
}
