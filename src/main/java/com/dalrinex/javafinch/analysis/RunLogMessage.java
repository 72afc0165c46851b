/*
 * Zero-argument log message made of "Run ::::: " followed by the method's signature.
 * TransitionMapper logs it at debug level before it analyses the method.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Method;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RunLogMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final Method node;

    public final String describe() {
        return new StringBuilder().append("Run ::::: ").append(this.node.getSignature()).toString();
    }

    public final Object apply() {
        return this.describe();
    }

    /**
     * Only the method is kept; the mapper argument is unused.
     */
    public RunLogMessage(TransitionMapper mapper, Method node) {
        this.node = node;
    }
}
