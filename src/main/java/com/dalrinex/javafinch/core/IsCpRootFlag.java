/*
 * Tests whether one command-line argument is exactly -cp_root, case-sensitively. A null argument
 * gives false because equals is called on the literal. apply boxes the result.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IsCpRootFlag
extends AbstractFunction1
implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final boolean isCpRootFlag(java.lang.String arg) { return "-cp_root".equals(arg); }

  public final java.lang.Object apply(java.lang.Object value) { return BoxesRunTime.boxToBoolean(isCpRootFlag((java.lang.String)value)); }
}
