/*
 * Tests whether one argument is exactly -old_summary_file, case-sensitively. A null argument gives
 * false because equals is called on the literal. apply boxes the result.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IsOldSummaryFlag
extends AbstractFunction1
implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final boolean isOldSummaryFlag(java.lang.String arg) { return "-old_summary_file".equals(arg); }

  public final java.lang.Object apply(java.lang.Object value) { return BoxesRunTime.boxToBoolean(isOldSummaryFlag((java.lang.String)value)); }
}
