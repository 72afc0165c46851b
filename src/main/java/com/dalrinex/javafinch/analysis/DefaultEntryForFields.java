/*
 * Default-value thunk that returns the companion's empty MethodSummary, for use as a fallback
 * entry. The SummaryMap passed to the constructor is not stored.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultEntryForFields extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final MethodSummary getDefaults()
    {
        return MethodSummaryCompanion.instance.getEmpty();
    }

    public DefaultEntryForFields(SummaryMap summary)
    {
    }

    public Object apply()
    {
        return getDefaults(); } 
}
