/*
 * Predicate used by PathNavigator.findPath. It holds the candidate string, is applied to each
 * known path, and is true when the candidate begins with that path.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IsPrefixOf extends AbstractFunction1 implements Serializable {
	public static final long serialVersionUID = 0L;
	private final String prefix;
	
	/**
	 * Example: candidate "011" tested against known path "01" gives true.
	 */
	public final boolean isPrefixOf(String path) {
		return prefix.startsWith(path);
	}
	
	public final Object apply(Object v1) {
		return BoxesRunTime.boxToBoolean(this.isPrefixOf((String) v1));
	}
	
	public IsPrefixOf(PathNavigator p, String prefix) {
		this.prefix = prefix;
	}
}
