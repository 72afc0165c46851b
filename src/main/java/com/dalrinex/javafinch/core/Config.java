/*
 * Holds every run setting in one mutable object created when the class initializes. Fixed defaults
 * sit in final fields, the current values start from them, and the optional paths start as None.
 * Other code reads and writes the settings through getters and setters: Logger checks the log
 * level on each call, and Launcher reads the source directory and main class after argument
 * parsing. reset puts the settings it touches back to their starting values.
 */
package com.dalrinex.javafinch.core;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.collection.immutable.Set;

// Mutable configuration for Javafinch behaviour and settings
public final class Config implements ScalaObject {
    private Config() {
        // Config.instance is assigned first, so for the rest of this constructor it already refers
        // to this partly filled object.
        instance = this;
        this.poolSize = 64;
        this.queueSize = 64;
        this.defaultProject = "defaultProject";
        this.defaultLogLevel = 2;
        this.configFileName = "checker.conf";
        // This must follow the assignments of poolSize and queueSize above. If moved earlier, the
        // getters would return 0 and the current sizes would start at 0 instead of 64.
        this.currentPoolSize = getPoolSize();
        this.currentQueueSize = getQueueSize();
        this.currentProject = getDefaultProject();
        this.inputFile = None$.MODULE$;
        this.outputFile = None$.MODULE$;
        this.summaryFile = None$.MODULE$;
        // The default level 2 makes Logger print ALARM and MSG lines, while INFO and DEBUG stay
        // silent until the level is raised to 3 or 4.
        this.logLevel = getDefaultLogLevel();
        this.oldSummaryFile = None$.MODULE$;
        this.newSummaryFile = None$.MODULE$;
        // The excluded-class set starts as the checker loader's default checkers, fetched once
        // while this class initializes.
        this.excludedClasses = com.dalrinex.javafinch.io.CheckerLoader.instance.getDefaultCheckers();
        this.verbose = false;
        this.cpRoot = None$.MODULE$;
        this.outputDir = None$.MODULE$;
        this.sourceDir = None$.MODULE$;
        this.mainClass = None$.MODULE$;
        this.scaleFactor = 1.0;
        this.enabled = true;
        // 30000 ms is 30 seconds.
        this.timeoutMillis = 30000L;
        this.maxIterations = 5000;
        this.debugMode = false;
        this.strictMode = false;
    }
    static {
        // Runs the constructor, which stores itself in instance, so Config.instance is set as soon
        // as this class is initialized.
        new Config();
    }
    /**
     * These five final fields are the built-in defaults. The current sizes, the current project
     * and logLevel copy them, can be changed, and return to them on reset.
     */
    private final int poolSize;
    private final int queueSize;
    private final String defaultProject;
    private final int defaultLogLevel;
    private final String configFileName;
    private int currentPoolSize;
    private int currentQueueSize;
    private String currentProject;
    /**
     * Each Option path stays None until a setter stores a value.
     */
    private Option inputFile;
    private Option outputFile;
    private Option summaryFile;
    private int logLevel;
    private Option oldSummaryFile;
    private Option newSummaryFile;
    private Set excludedClasses;
    private boolean verbose;
    private Option cpRoot;
    private Option outputDir;
    /**
     * Launcher calls get on sourceDir and mainClass, which throws NoSuchElementException while
     * either is still None.
     */
    private Option sourceDir;
    private Option mainClass;
    private double scaleFactor;
    private boolean enabled;
    private long timeoutMillis;
    private int maxIterations;
    private boolean debugMode;
    private boolean strictMode;
    
    public int getPoolSize() {
        return this.poolSize;
    }
    
    public int getQueueSize() {
        return this.queueSize;
    }
    
    public String getDefaultProject() {
        return this.defaultProject;
    }
    
    public int getDefaultLogLevel() {
        return this.defaultLogLevel;
    }
    
    public String getConfigFileName() {
        return this.configFileName;
    }
    
    public int getCurrentPoolSize() {
        return this.currentPoolSize;
    }
    
    public void setCurrentPoolSize(int value) {
        this.currentPoolSize = value;
    }
    
    public int getCurrentQueueSize() {
        return this.currentQueueSize;
    }
    
    public void setCurrentQueueSize(int value) {
        this.currentQueueSize = value;
    }
    
    public String getCurrentProject() {
        return this.currentProject;
    }
    
    public void setCurrentProject(String value) {
        this.currentProject = value;
    }
    
    public Option getInputFile() {
        return this.inputFile;
    }
    
    public void setInputFile(Option value) {
        this.inputFile = value;
    }
    
    public Option getOutputFile() {
        return this.outputFile;
    }
    
    public void setOutputFile(Option value) {
        this.outputFile = value;
    }
    
    public Option getSummaryFile() {
        return this.summaryFile;
    }
    
    public void setSummaryFile(Option value) {
        this.summaryFile = value;
    }
    
    public int getLogLevel() {
        return this.logLevel;
    }
    
    public void setLogLevel(int value) {
        this.logLevel = value;
    }
    
    public Option getOldSummaryFile() {
        return this.oldSummaryFile;
    }
    
    public void setOldSummaryFile(Option value) {
        this.oldSummaryFile = value;
    }
    
    public Option getNewSummaryFile() {
        return this.newSummaryFile;
    }
    
    public void setNewSummaryFile(Option value) {
        this.newSummaryFile = value;
    }
    
    public Set getExcludedClasses() {
        return this.excludedClasses;
    }
    
    public void setExcludedClasses(Set value) {
        this.excludedClasses = value;
    }
    
    public boolean isVerbose() {
        return this.verbose;
    }
    
    public void setVerbose(boolean value) {
        this.verbose = value;
    }
    
    public Option getCpRoot() {
        return this.cpRoot;
    }
    
    public void setCpRoot(Option value) {
        this.cpRoot = value;
    }
    
    public Option getOutputDir() {
        return this.outputDir;
    }
    
    public void setOutputDir(Option value) {
        this.outputDir = value;
    }
    
    public Option getSourceDir() {
        return this.sourceDir;
    }
    
    public void setSourceDir(Option value) {
        this.sourceDir = value;
    }
    
    public Option getMainClass() {
        return this.mainClass;
    }
    
    public void setMainClass(Option value) {
        this.mainClass = value;
    }
    
    public double getScaleFactor() {
        return this.scaleFactor;
    }
    
    public void setScaleFactor(double value) {
        this.scaleFactor = value;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void setEnabled(boolean value) {
        this.enabled = value;
    }
    
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }
    
    public void setTimeoutMillis(long value) {
        this.timeoutMillis = value;
    }
    
    public int getMaxIterations() {
        return this.maxIterations;
    }
    
    public void setMaxIterations(int value) {
        this.maxIterations = value;
    }
    
    public boolean isDebugMode() {
        return this.debugMode;
    }
    
    public void setDebugMode(boolean value) {
        this.debugMode = value;
    }
    
    public boolean isStrictMode() {
        return this.strictMode;
    }
    
    public void setStrictMode(boolean value) {
        this.strictMode = value;
    }
    
    /**
     * Restores each field it sets to the value the constructor gives it: both current sizes return
     * to 64, the project to defaultProject, the log level to 2 and the timeout to 30000 ms.
     */
    public void reset() {
        setCurrentPoolSize(getPoolSize());
        setCurrentQueueSize(getQueueSize());
        setCurrentProject(getDefaultProject());
        setInputFile(None$.MODULE$);
        setOutputFile(None$.MODULE$);
        setSummaryFile(None$.MODULE$);
        setLogLevel(getDefaultLogLevel());
        setOldSummaryFile(None$.MODULE$);
        setVerbose(false);
        setCpRoot(None$.MODULE$);
        setOutputDir(None$.MODULE$);
        setSourceDir(None$.MODULE$);
        setMainClass(None$.MODULE$);
        setScaleFactor(1.0);
        setEnabled(true);
        setTimeoutMillis(30000L);
        setMaxIterations(5000);
        setDebugMode(false);
        setStrictMode(false);
    }
    
    /**
     * Set only by the constructor, so it holds the single Config created by the static block.
     */
    public static Config instance;
}
