/*
 * Wraps a debug message in a zero-argument function, so the text naming a method signature and the
 * callee path set propagated from it is built only when apply is invoked.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction0;

public final class CalleePropagationLog extends AbstractFunction0 implements Serializable {
	public static final long serialVersionUID;
	private final MethodSig method;
	private final Set callees;
	
	/**
	 * For example, a method printing as m with callees Set(a) gives "CALLEE PROPAGATED FROM m :
	 * Set(a)".
	 */
	public final String message() {
		return new StringBuilder().append("CALLEE PROPAGATED FROM ").append(this.method).append(" : ").append(this.callees).toString();
	}

	@Override
	public Object apply() {
		return message();
	}

	public CalleePropagationLog(PropagateCallees outer, MethodSig method, Set callees) {
		this.method = method;
		this.callees = callees;
	}

	static {
		serialVersionUID = 0L;
	}
}
