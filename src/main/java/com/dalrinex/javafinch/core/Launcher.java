/*
 * Chooses one engine entry point per run from which flags appear anywhere in the arguments, and
 * creates a fresh SemanticEngine each time.
 */
package com.dalrinex.javafinch.core;

import scala.Predef$;
import scala.ScalaObject;

// Picks the engine mode from the command-line flags
public final class Launcher implements ScalaObject {
    private Launcher() {
        instance = this;
    }
    static {
        new Launcher();
    }
    
    public void run(String[] args) {
        SemanticEngine engine = new SemanticEngine();
        // The comparison path needs both summary-file flags. With only one of them, control falls
        // through to the classpath checks below.
        if(Predef$.MODULE$.refArrayOps((Object[])args).exists(new IsOldSummaryFlag()) && Predef$.MODULE$.refArrayOps((Object[])args).exists(new IsNewSummaryFlag())) {
            engine.parseArguments(args);
            // Relies on parseArguments having filled sourceDir and mainClass in Config. If either
            // is still None, get throws NoSuchElementException.
            com.dalrinex.javafinch.diff.SummaryEquivalenceChecker.instance.compareSummaries((String)Config.instance.getSourceDir().get(), (String)Config.instance.getMainClass().get());
            return ;
        } 
        if(Predef$.MODULE$.refArrayOps((Object[])args).exists(new IsCpRootFlag())) {
            // -pre matters only together with -cp_root. Without -cp_root it is ignored and analyze
            // runs.
            if(Predef$.MODULE$.refArrayOps((Object[])args).exists(new IsPreFlag())) {
                engine.exportSummary(args);
            } else {
                engine.runWithClasspath(args);
            }
        } else {
            engine.analyze(args);
        }
    }
    
    public static Launcher instance;
}
