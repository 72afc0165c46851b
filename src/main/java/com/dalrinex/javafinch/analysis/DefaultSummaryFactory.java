/*
 * Supplies the fallback for a summary lookup: PropagateCallees passes it to getOrElse, which
 * invokes apply only for a missing callee, giving the shared empty MethodSummary.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultSummaryFactory extends AbstractFunction0 implements Serializable {
	public static final long serialVersionUID;
	
	public final MethodSummary emptySummary() {
		return MethodSummaryCompanion.instance.getEmpty();
	}

	@Override
	public Object apply() {
		return emptySummary();
	}

	public DefaultSummaryFactory(PropagateCallees outer) {
	}

	static {
		serialVersionUID = 0L;
	}
}
