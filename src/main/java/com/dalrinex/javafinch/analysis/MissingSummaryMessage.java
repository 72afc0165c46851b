/*
 * Builds the log text saying no summary exists for a MethodSig. The text is assembled on each
 * apply call rather than when the object is created.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class MissingSummaryMessage extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final MethodSig key;

    public String describeMissing() {
        // Scala's StringBuilder appends key through its toString, and a null key shows as "null".
        return (new scala.collection.mutable.StringBuilder()).append("Summary ").append(key).append(" missing!").toString();
    }

    public final String apply() {
        return describeMissing();
    }

    public MissingSummaryMessage(SummaryMap $outer, MethodSig key) {
        this.key = key;
    }
}
