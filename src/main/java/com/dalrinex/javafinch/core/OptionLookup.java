/*
 * Function from a class name to the Option that PreAnalysisCache.loadCache returns, in a form that
 * Option.flatMap and other Scala higher-order calls accept.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.PreAnalysisCache;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class OptionLookup extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final Option lookup(String className) {
        return PreAnalysisCache.instance.loadCache(className);
    }

    /**
     * Casts its argument to String, so any other input throws ClassCastException.
     */
    public final Object apply(Object o) {
        return lookup((String) o);
    }

    public OptionLookup(FileAnalyzer outer) {}
}
