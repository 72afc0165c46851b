/*
 * Given an upper index, asks the navigator for the next acceptable path, starting one past its
 * current path length. PathNavigator.backtrack passes it the value from PowerOfTwoLength through
 * flatMap, so a None from findPath ends the search.
 */
package com.dalrinex.javafinch.analysis;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ExtendPathFunction extends AbstractFunction1 implements Serializable {
	public static final long serialVersionUID = 0L;
	private final PathNavigator navigator;
	
	public final Option extendPath(int limit) {
		return navigator.findPath(navigator.getPathLength() + 1, limit);
	}
	
	public final Object apply(Object v1) {
		return this.extendPath(BoxesRunTime.unboxToInt(v1));
	}
	
	public ExtendPathFunction(PathNavigator p) {
		if(p == null)
			throw new NullPointerException();
		else 
			navigator = p;
		
	}
}
