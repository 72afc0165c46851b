/*
 * Log text for a failed class hierarchy load; the string is built each time apply runs, not when
 * the message object is created.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class HierarchyLoadFailedMessage extends AbstractFunction0 implements Serializable {
    public final Object apply() {
        return describe();
    }

    public final String describe() {
        // Appends the throwable's toString, which gives its class name followed by its message, or
        // only the class name when the message is null.
        return new StringBuilder().append("Global Class Hierarchy Info Loding from File Failed: ").append(error).toString();
    }

    public HierarchyLoadFailedMessage(Throwable error) {
        super();
        this.error = error;
    }

    private final Throwable error;

    public static final long serialVersionUID = 0L;
}
