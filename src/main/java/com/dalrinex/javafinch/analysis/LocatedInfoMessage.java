/*
 * Lazily built log text that joins the summary file name from PreAnalysisCache and the
 * SummaryMap's string form with a colon. The file name is read when apply runs, not at
 * construction.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LocatedInfoMessage extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final SummaryMap info;

    public final String message()
    {
        return new scala.collection.mutable.StringBuilder().append(PreAnalysisCache.instance.getSummaryFileName()).append(":").append(this.info).toString();
    }

    public LocatedInfoMessage(SummaryMap info)
    {
        this.info = info;
    }

    public Object apply()
    {
        return message();
    }
}
