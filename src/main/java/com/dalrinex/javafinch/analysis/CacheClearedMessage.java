/*
 * Zero-argument Scala function whose apply returns the same fixed text each call, reporting that
 * the global information cache was cleared.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class CacheClearedMessage extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final String message()
    {
        return "Global Information Cache Cleared";
    }

    public Object apply() {
        return message(); } 
}
