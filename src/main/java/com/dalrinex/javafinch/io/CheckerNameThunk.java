/*
 * A Function0 that returns a fixed checker name as the log message.
 */
package com.dalrinex.javafinch.io;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("serial")
public final class CheckerNameThunk extends AbstractFunction0 implements
        Serializable {

    public static final long SERIAL_VERSION = 0L;

    private final String name;

    public final String message() {
        return name;
    }

    /**
     * The Function0 entry point called by the logger; it gives back the stored name.
     */
    public final Object apply() {
        return message();
    }

    public CheckerNameThunk(CheckerNamePrinter outer, final String name) {
        super();
        this.name = name;
    }
}
