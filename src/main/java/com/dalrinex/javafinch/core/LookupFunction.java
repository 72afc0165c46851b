/*
 * Maps a path string to the Option that PreAnalysisCache loads for it, so the lookup can be passed
 * wherever a one-argument function is expected. The engine argument is not stored.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.PreAnalysisCache;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class LookupFunction
extends AbstractFunction1
implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Option lookup(java.lang.String path) { return PreAnalysisCache.instance.loadCache(path); }

  public final Object apply(Object value) { return lookup((java.lang.String) value); }

  public LookupFunction(SemanticEngine engine) {}
}
