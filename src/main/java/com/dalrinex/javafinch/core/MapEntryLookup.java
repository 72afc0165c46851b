/*
 * Deferred lookup that finds the class declaration stored under an optional key in an immutable
 * map. If one is present, it becomes a pair via Analyzer2.analyzeGraph, using the source and
 * target filters held here. PairConverter reads those filters back through this object.
 */
package com.dalrinex.javafinch.core;

import scala.Option;
import scala.Serializable;
import scala.collection.MapLike;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class MapEntryLookup extends AbstractFunction0 implements Serializable {
	public static final long SERIAL_VERSION = 0L;

	public final Option findEntry() {
		// key must be Some, because key.get() throws NoSuchElementException on None; a key absent
		// from index yields None without calling Analyzer2.
		return ((MapLike) index).get(key.get()).map(new PairConverter(this));
	}

	public final Object apply() {
		return findEntry();
	}

	public MapEntryLookup(FileAnalyzer outer, Option key, Map index, Option sourceFilter, Option targetFilter) {
		this.key = key;
		this.index = index;
		this.sourceFilter = sourceFilter;
		this.targetFilter = targetFilter;
	}

	final private Option key;
	final private Map index;
	final public Option sourceFilter;
	final public Option targetFilter;
}
