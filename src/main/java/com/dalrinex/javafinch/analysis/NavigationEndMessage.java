/*
 * Zero-argument function supplying the fixed log text "Navigation ends."; apply returns that same
 * string on every call.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class NavigationEndMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final String describe() {
        return "Navigation ends.";
    }

    public final Object apply() {
        return this.describe();
    }
}
