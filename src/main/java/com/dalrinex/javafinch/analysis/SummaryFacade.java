/*
 * Java-callable entry points into the Analyzer2 singleton's graph, method and step analysis. Every
 * method is a direct delegation, so its results and failures are exactly those of
 * Analyzer2.instance. The raw Option, List, Set and Tuple2 signatures drop Scala's generics, so
 * callers must cast results.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.ClassDecl;
import com.dalrinex.javafinch.expr.Method;
import com.dalrinex.javafinch.expr.Stmt3;
import scala.Option;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.Set;

/**
 * Static forwarders to the {@link Analyzer2} singleton.
 */
public final class SummaryFacade {


    /**
     * Returns Analyzer2's defaultLabel.
     */
    public static Option getDefaultKey() {
        return Analyzer2.instance.defaultLabel();
    }

    /**
     * Returns Analyzer2's defaultTarget.
     */
    public static Option getDefaultValue() {
        return Analyzer2.instance.defaultTarget();
    }

    public static Tuple2 resolveTuple(ClassDecl decl,
                                      Option key, Option value) {
        return Analyzer2.instance
                .analyzeGraph(decl, key, value);
    }

    public static List collectList(Method method,
                                   SummaryMap map, Option mbSink) {
        // mbSink is passed through unchanged.
        return Analyzer2.instance.analyzeMethod(method, map, mbSink);
    }

    public static Stmt3 applyList(Stmt3 target, List patterns) {
        // The arguments are forwarded in the same order to resolveNext.
        return Analyzer2.instance.resolveNext(target, patterns);
    }

    public static Set expandSet(PathNavigator method, Tuple2 tuple,
                                Summary summary, SummaryMap map, Option mbSink) {
        // All five arguments reach analyzeStep in the order given.
        return Analyzer2.instance.analyzeStep(method, tuple, summary, map,
                mbSink);
    }

    /**
     * Despite its name this returns Analyzer2's Logger, not a string.
     */
    public static Logger getName() {
        return Analyzer2.instance.getLog();
    }
}
