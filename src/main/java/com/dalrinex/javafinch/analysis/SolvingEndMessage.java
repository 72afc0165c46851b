/*
 * A zero-argument function formatting the captured Boolean into an end banner; for example, true
 * gives '** CONSTRAINTS SOLVING END (true) **' plus a newline, and a null result prints as null.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SolvingEndMessage extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Boolean result;

    public final String describeEnd() {
        return (new StringBuilder()).append("** CONSTRAINTS SOLVING END (").append(result).append(") **\n").toString();
    }

    @Override
    public final Object apply() {
        return describeEnd();
    }

    public SolvingEndMessage(Constraints problem, Boolean result) {
        this.result = result;
    }
}
