/*
 * Zero-argument Scala function whose apply returns fixed text reporting that the global SummaryMap
 * was loaded from file.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SummaryMapLoadedMessage extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final String message()
    {
        return "Global SummaryMap Info Loaded from File";
    }

    public Object apply()
    {
        return message(); } 
}
