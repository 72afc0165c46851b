/*
 * A log thunk that gives the first message logged once a config file has been read.
 */
package com.dalrinex.javafinch.io;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("serial")
public final class LoadSuccessMessage extends AbstractFunction0 implements
        Serializable {

    public static final long SERIAL_VERSION = 0L;

    public final String message() {
        return "Loading checker config file success.";
    }

    public final Object apply() {
        return message();
    }

}
