/*
 * A zero-argument function that always returns the fixed banner '** CONSTRAINTS SOLVING BEGIN **'
 * plus a newline; the Constraints passed to the constructor is not kept.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SolvingBeginMessage extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String describeBegin() {
        return "** CONSTRAINTS SOLVING BEGIN **\n";
    }

    @Override
    public final Object apply() {
        return describeBegin();
    }

    public SolvingBeginMessage(Constraints problem) {
    }
}
