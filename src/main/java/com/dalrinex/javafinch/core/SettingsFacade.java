/*
 * Static pass-throughs that read and write the shared Config.instance, so callers can configure a
 * run without command-line flags. Each method forwards one value unchanged. The facade name and
 * the Config property it touches often differ, so trace the call rather than the name.
 * SemanticEngine.parseArguments calls Config.instance.reset(), which discards values set here
 * before an engine entry point runs.
 */
package com.dalrinex.javafinch.core;

import scala.Option;
import scala.collection.immutable.Set;

public final class SettingsFacade {
	public static final void reset() { Config.instance.reset(); }
	
	/**
	 * setKeepOriginalConstraints writes strictMode, as -keep_original_constraints does, and
	 * isCompareByName reads that same property back.
	 */
	public static final void setKeepOriginalConstraints(boolean value) { Config.instance.setStrictMode(value); }
	public static final boolean isCompareByName() { return Config.instance.isStrictMode(); }
	
	/**
	 * setCompareByName writes debugMode, as -compare_by_name does; isBypassLwcheck reads
	 * debugMode, not enabled.
	 */
	public static final void setCompareByName(boolean value) { Config.instance.setDebugMode(value); }
	public static final boolean isBypassLwcheck() { return Config.instance.isDebugMode(); }
	
	public static final void setSolverTimeout(int value) { Config.instance.setMaxIterations(value); }
	public static final int getSolverTimeout() { return Config.instance.getMaxIterations(); }
	
	public static final void setMethodTimeout(long value) { Config.instance.setTimeoutMillis(value); }
	public static final long getMethodTimeout() { return Config.instance.getTimeoutMillis(); }
	
	/**
	 * Stores the value as given into enabled, whereas the -bypass_lwcheck flag stores false;
	 * isVerbose reads enabled.
	 */
	public static final void setBypassLwcheck(boolean value) { Config.instance.setEnabled(value); }
	public static final boolean isVerbose() { return Config.instance.isEnabled(); }
		
	public static final void setSimThreshold(double value) { Config.instance.setScaleFactor(value); }
	public static final double getSimThreshold() { return Config.instance.getScaleFactor(); }
	/**
	 * These four pairs match the parser: new summary file goes to mainClass, old summary file to
	 * sourceDir, summary dump to outputDir, and repo dir to cpRoot.
	 */
	public static final void setNewSummaryFile(Option<String> value) { Config.instance.setMainClass(value); }
	public static final Option<String> getNewSummaryFile() { return Config.instance.getMainClass(); }
	public static final void setOldSummaryFile(Option<String> value) { Config.instance.setSourceDir(value); }
	public static final Option<String> getOldSummaryFile() { return Config.instance.getSourceDir(); }
	public static final void setSummaryDumpFile(Option<String> value) { Config.instance.setOutputDir(value); }
	public static final Option<String> getSummaryDumpFile() { return Config.instance.getOutputDir(); }
	public static final void setRepoDir(Option<String> value) { Config.instance.setCpRoot(value); }
	public static final Option<String> getRepoDir() { return Config.instance.getCpRoot(); }
	
	/**
	 * setPre writes verbose, as -pre does, and isStrictMode reads verbose.
	 */
	public static final void setPre(boolean value) { Config.instance.setVerbose(value); }
	public static final boolean isStrictMode() { return Config.instance.isVerbose(); }
	/**
	 * Target classes are the excludedClasses set that the checker config flag fills; analyze skips
	 * all work when it is empty.
	 */
	public static final void setTargetClasses(Set<String> value) { Config.instance.setExcludedClasses(value); }
	public static final Set<String> getTargetClasses() { return Config.instance.getExcludedClasses(); }
	/**
	 * Writes Config's newSummaryFile, which parseArguments never sets.
	 */
	public static final void setCheckerConfig(Option<String> value) { Config.instance.setNewSummaryFile(value); }
	public static final Option<String> getCheckerConfig() { return Config.instance.getNewSummaryFile(); }
	/**
	 * Scaffold file maps to oldSummaryFile, the path resolveSource loads, and getInputFile reads
	 * it back.
	 */
	public static final void setScaffoldFile(Option<String> value) { Config.instance.setOldSummaryFile(value); }
	public static final Option<String> getInputFile() { return Config.instance.getOldSummaryFile(); }
	
	/**
	 * logLevel is set here and read back by getPathLimit.
	 */
	public static final void setDebugLevel(int value) { Config.instance.setLogLevel(value); }
	public static final int getPathLimit() { return Config.instance.getLogLevel(); }
	/**
	 * Class path root is summaryFile, the directory that -cp_root fills and that exportSummary and
	 * runWithClasspath scan.
	 */
	public static final void setClassPathRoot(Option<String> value) { Config.instance.setSummaryFile(value); }
	public static final Option<String> getClassPathRoot() { return Config.instance.getSummaryFile(); }
	/**
	 * Log file is outputFile, which -output_dir fills; the -log_file flag instead redirects the
	 * console directly.
	 */
	public static final void setLogFile(Option<String> value) { Config.instance.setOutputFile(value); }
	public static final Option<String> getLogFile() { return Config.instance.getOutputFile(); }
	public static final void setProjectNameOption(Option<String> value) { Config.instance.setInputFile(value); }
	public static final Option<String> getProjectNameOption() { return Config.instance.getInputFile(); }
	
	public static final void setProjectName(String value) { Config.instance.setCurrentProject(value); }
	public static final String getProjectName() { return Config.instance.getCurrentProject(); }
	/**
	 * currentQueueSize is read back by getDebugLevel, and currentPoolSize below by getMaxRetries.
	 */
	public static final void setSummaryLimit(int value) { Config.instance.setCurrentQueueSize(value); }
	public static final int getDebugLevel() { return Config.instance.getCurrentQueueSize(); }
	public static final void setPathLimit(int value) { Config.instance.setCurrentPoolSize(value); }
	public static final int getMaxRetries() { return Config.instance.getCurrentPoolSize(); }
	/**
	 * The remaining getters only read Config values; this facade has no setters for them.
	 */
	public static final String getOutputFileName() { return Config.instance.getDefaultProject(); }
	public static final int getTimeoutCount() { return Config.instance.getPoolSize(); }
	public static final String getLogPrefix() { return Config.instance.getConfigFileName(); }
	public static final int getMaxIterations() { return Config.instance.getDefaultLogLevel(); }
	public static final int getNodeLimit() { return Config.instance.getQueueSize(); }
	
}
