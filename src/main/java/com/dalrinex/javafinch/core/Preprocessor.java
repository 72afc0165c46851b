/*
 * Deferred step that FileAnalyzer hands to the timed "Preprocessing" block. When the block invokes
 * apply, it runs the engine's analysis over the class-name array captured at construction and
 * returns the resulting summary map, so no analysis happens until the timer calls it.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class Preprocessor extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final FileAnalyzer owner;
    private final String[] sourceNames;

    public final Map preprocess() {
        return owner.getEngine().runAnalysis(sourceNames);
    }

    public final Object apply() {
        return preprocess();
    }

    public Preprocessor(final FileAnalyzer owner, String [] sourceNames) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
        this.sourceNames = sourceNames;
    }
}
