/*
 * Predicate that splits triples at the configured scale factor: it is true when the score, the
 * first element, is at least Config's scale factor, which is read on each call. With a factor of
 * 0.8, a score of exactly 0.8 passes and 0.79 does not.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ThresholdFilter extends AbstractFunction1<Tuple3<Double, MethodSig, MethodSig>, Object> implements Serializable {
	public static final long serialVersionUID = 0L;

	public final boolean meetsThreshold(Tuple3<Double, MethodSig, MethodSig> t) {
		return BoxesRunTime.unboxToDouble(t._1()) >= Config.instance.getScaleFactor();
	}

	@Override
	public final Object apply(Tuple3<Double, MethodSig, MethodSig> v1) {
		return Boolean.valueOf(meetsThreshold(v1));
	}
}
