/*
 * Defers the message for a failed summary-map read: apply returns "SummaryMap reading failed: "
 * followed by the cause's string form, built only when invoked.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SummaryReadFailure extends AbstractFunction0 implements Serializable {
	public static final long serialVersionUID;
	private final Throwable cause;
	
	public final String message() {
		return new StringBuilder().append("SummaryMap reading failed: ").append(this.cause).toString();
	}

	@Override
	public Object apply() {
		return message();
	}

	public SummaryReadFailure(Throwable cause) {
		this.cause = cause;
	}

	static {
		serialVersionUID = 0L;
	}
}
