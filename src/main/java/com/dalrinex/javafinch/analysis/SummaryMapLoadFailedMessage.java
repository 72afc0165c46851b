/*
 * Lazily built log text reporting that loading the global SummaryMap from file failed. The stored
 * cause's string form is appended, which for a Throwable gives its class name and message.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SummaryMapLoadFailedMessage extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final Throwable cause;

    public final String message()
    {
        return new scala.collection.mutable.StringBuilder().append("Global SummaryMap Info Loding from File Failed: ").append(this.cause).toString();
    }

    public SummaryMapLoadFailedMessage(Throwable cause)
    {
        this.cause = cause;
    }

    public Object apply()
    {
        return message();
    }
}
