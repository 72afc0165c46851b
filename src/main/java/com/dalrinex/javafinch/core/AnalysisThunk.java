/*
 * Wraps the engine's runAnalysis call on the stored arguments in a no-argument function. The
 * analysis runs, and returns its map, only when apply is called, and it runs again on each call.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

// Deferred call to the engine's analysis
public final class AnalysisThunk
extends AbstractFunction0
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final SemanticEngine engine;
  private final java.lang.String[] args;

  public final Map compute() { return this.engine.runAnalysis(this.args); }

  public final Object apply() { return compute(); }

  public AnalysisThunk(SemanticEngine engine, java.lang.String[] args) {
    this.engine = engine;
    this.args = args;
  }
}
