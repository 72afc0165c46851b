package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ApplyTransition extends AbstractFunction1 implements Serializable {
	public static final long serialVersionUID = 0L;
	private final OpenTrigger trigger;
	
	/**
	 * Converts the action into a delta at the trigger's location and applies it to summary. The
	 * trigger's fields are read on every call.
	 */
	public final Summary applyTo(Summary summary) {
		return summary.withDelta(this.trigger.getAction().toDelta(this.trigger.getLocation()));
	}
	
	public final Object apply(Object v1) {
		return this.applyTo((Summary) v1);
	}
	
	/**
	 * Rejects null, so trigger is never null afterwards.
	 */
	public ApplyTransition(OpenTrigger trigger) {
		if(trigger == null) {
			throw new NullPointerException();
		}		
		else {
			this.trigger = trigger;
		}				
	}
}
