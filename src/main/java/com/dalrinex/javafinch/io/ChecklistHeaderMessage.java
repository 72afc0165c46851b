/*
 * A log thunk that gives the line printed before the checker names when a config file loads.
 */
package com.dalrinex.javafinch.io;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("serial")
public final class ChecklistHeaderMessage extends AbstractFunction0
        implements Serializable {

    public static final long SERIAL_VERSION = 0L;

    public final String message() {
        return "== Checker list ==";
    }

    public final Object apply() {
        return message();
    }

}
