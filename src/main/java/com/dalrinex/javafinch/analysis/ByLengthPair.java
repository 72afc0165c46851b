/*
 * Maps a path string to a (length, path) pair. PathNavigator orders its known paths by this pair,
 * so shorter paths come first and paths of equal length compare as strings.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ByLengthPair extends AbstractFunction1 
implements Serializable {
	public static final long serialVersionUID = 0L;
	
	public final Tuple2 toLengthPair(String path) {
		return new Tuple2(BoxesRunTime.boxToInteger(path.length()), path);
	}
	
	public final Object apply(Object v1) {
		return this.toLengthPair((String) v1);
	}
	
	public ByLengthPair(PathNavigator navigator) {
		
	}
}
