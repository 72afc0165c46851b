/*
 * Tests whether one argument is exactly -pre, case-sensitively. A null argument gives false
 * because equals is called on the literal. apply boxes the result.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IsPreFlag
extends AbstractFunction1
implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final boolean isPreFlag(java.lang.String arg) { return "-pre".equals(arg); }

  public final java.lang.Object apply(java.lang.Object value) { return BoxesRunTime.boxToBoolean(isPreFlag((java.lang.String)value)); }
}
