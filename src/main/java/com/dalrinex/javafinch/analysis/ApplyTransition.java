package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ApplyTransition extends AbstractFunction1 implements Serializable {
	public static final long serialVersionUID = 0L;
	private final OpenTrigger trigger;
	
	/**
	 * Adds the action, annotated with the trigger's location, to the resources of summary. The
	 * trigger's fields are read on every call.
	 */
	public final Summary applyTo(Summary summary) {
		return summary.withNode(this.trigger.getAction().withDelta(this.trigger.getLocation()));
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
