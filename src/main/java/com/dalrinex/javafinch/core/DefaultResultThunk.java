/*
 * Supplies the empty summary map as a fold's starting summary, computed only when apply runs. The
 * owner passed to the constructor is not stored.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.analysis.SummaryMapObject;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultResultThunk
extends AbstractFunction0
implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final SummaryMap defaultResult() { return SummaryMapObject.instance.getEmptyMap(); }

  public final Object apply() { return defaultResult(); }

  public DefaultResultThunk(FoldAnalysis owner) {}
}
