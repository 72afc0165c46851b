/*
 * Folds callee signatures into a summary map. Each apply call takes the accumulated SummaryMap and
 * one callee, looks up the callee's path set in the map captured at construction, logs it, and
 * adds it under the caller method. The captured map is only read, and results go into the
 * accumulator passed in, so the two maps may differ.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.MapLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class PropagateCallees extends AbstractFunction2 implements Serializable {
	public static final long serialVersionUID;
	private final MethodSig method;
	private final SummaryMap summaryMap;

	static {
		serialVersionUID = 0L;
	}

	public final SummaryMap propagate(SummaryMap summaryMap, MethodSig callee) {
		// callee paths are looked up in the captured map, the result is added to the accumulated one
		Set callees = ((MethodSummary) ((MapLike<MethodSig, MethodSummary, ?>) this.summaryMap.getEntries())
				.getOrElse(callee, new DefaultSummaryFactory(this))).getPathSet();
		// The log entry is passed as a function, so its message string is built only if the logger
		// evaluates it.
		SummaryMapObject.instance.getLogger().logDebug(new CalleePropagationLog(this, callee, callees));
		return summaryMap.addValues(new Tuple2(this.method, callees));
	}

	@Override
	public Object apply(Object v1, Object v2) {
		return propagate((SummaryMap) v1, (MethodSig) v2);
	}
	

	public PropagateCallees(SummaryMap summaryMap, MethodSig method) {
		// A null captured map is rejected at construction rather than at the first lookup; method
		// is not checked.
		if (summaryMap == null) {
			throw new NullPointerException();
		}
		this.summaryMap = summaryMap;
		this.method = method;
	}
}
