/*
 * Builds the log line announcing the navigator's newly assigned path. The path is read from the
 * navigator when apply runs, not when this object is made.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AssignedMessage extends AbstractFunction0 
implements Serializable {
	public static final long serialVersionUID = 0L;
	private final PathNavigator navigator;
	
	public final String describe() {
		return "[" + this.navigator.getCurrentPath() + "] assigned." ;
	}
	
	public final Object apply() {
		return this.describe();
	}
	
	public AssignedMessage(PathNavigator p) {
		if(p == null)
			throw new NullPointerException();
		else 
			this.navigator = p;
	}
}
