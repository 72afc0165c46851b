/*
 * Log message naming a candidate path that was rejected because a known path is a prefix of it.
 * The path is fixed at construction and printed in square brackets.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DuplicateMessage extends AbstractFunction0 implements Serializable {
	public static final long serialVersionUID = 0L;
	private final String path;
	
	public final String describe() {
		return "[" + this.path + "] duplicated." ;
	}
	
	public final Object apply() {
		return this.describe();
	}
	
	public DuplicateMessage(PathNavigator navigator, String path) {
		this.path = path;
	}
}
