/*
 * Builds the log text saying a summary for a MethodSig was found. The string is assembled on each
 * apply call, not at construction.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class FoundSummaryMessage extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final MethodSig key;

    public String describeFound() {
        // Uses Scala's StringBuilder, so key is rendered with its toString and a null key appears
        // as "null".
        return (new scala.collection.mutable.StringBuilder()).append("Summary ").append(key).append(" found!").toString();
    }

    public final String apply() {
        return describeFound();
    }

    public FoundSummaryMessage(SummaryMap $outer, MethodSig key) {

        this.key = key;
    }
}
