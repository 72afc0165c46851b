/*
 * Lazy log message giving the current date via Date.toString(); the time is taken when apply()
 * runs, not when the object is built.
 */
package com.dalrinex.javafinch.core;

import java.util.Date;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TimestampMessage extends AbstractFunction0<String> implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final String timestamp() {
        return new Date().toString();
    }

    public final String apply() {
        return timestamp();
    }

    public TimestampMessage(SemanticEngine engine) {}
}
