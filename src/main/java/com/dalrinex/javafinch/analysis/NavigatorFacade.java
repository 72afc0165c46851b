/*
 * Static entry points that forward each call to the PreAnalysisCache singleton and add no logic of
 * their own. Through this one class, code reaches the cache's stored paths, its hierarchy and
 * summary options, its file names and its logger.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.core.Logger;
import scala.Option;
import scala.collection.immutable.List;

public final class NavigatorFacade {
	
	public final static Option lookupPath(String code) {
		return PreAnalysisCache.instance.loadCache(code);
	}
	
	public final static void recordPaths(List sorted, String code) {
		PreAnalysisCache.instance.saveCache(sorted, code);
	}
	
	public final static void setSelected(Option opt) {
		PreAnalysisCache.instance.setCachedHierarchy(opt);
	}
	
	public final static Option getSelected() {
		return PreAnalysisCache.instance.getCachedHierarchy();
	}
	
	public final static void setBuffered(Option opt) {
		PreAnalysisCache.instance.setCachedSummary(opt);
	}
	
	public final static Option getBuffered() {
		return PreAnalysisCache.instance.getCachedSummary();
	}
	
	/**
	 * getTitle returns the cache's summary file name, and getLabel returns its hierarchy file
	 * name.
	 */
	public final static String getTitle() {
		return PreAnalysisCache.instance.getSummaryFileName();
	}
	
	public final static String getLabel() {
		return PreAnalysisCache.instance.getHierarchyFileName();
	}
	
	public final static Logger getNavigatorLogger() {
		return PreAnalysisCache.instance.getEngine();
	}
	
}
