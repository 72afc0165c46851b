/*
 * Zero-argument function giving the fixed log text "Navigation ends prematurely.", which is
 * distinct from the normal end text in NavigationEndMessage.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class PrematureEndMessage extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final String describe() {
        return "Navigation ends prematurely.";
    }

    public final Object apply() {
        return this.describe();
    }
}
