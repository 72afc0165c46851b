/*
 * When applied, runs a left fold of AccumulateStep over every (name, declaration) entry and
 * returns the final (summary, declarations) pair. The fold starts from the given summary, or an
 * empty one, and an empty declarations collection. AccumulateStep reads the engine and options
 * back through this object.
 */
package com.dalrinex.javafinch.core;

import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Map;
import scala.package$;
import scala.runtime.AbstractFunction0;

// Folds all translated classes into one summary and the collected declarations
public final class FoldAnalysis
extends AbstractFunction0
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final SemanticEngine engine;
  private final Map entries;
  private final Option initial;
  public final Option options;

  public final Tuple2 fold() {
    return (Tuple2) ((TraversableOnce) entries)
            .foldLeft(new Tuple2(initial.getOrElse(new DefaultResultThunk(this)), package$.MODULE$.Iterable().empty()), new AccumulateStep(this));
  }

  public SemanticEngine getEngine() { return engine; }

  public final Object apply() { return fold(); }

  public FoldAnalysis(SemanticEngine engine, Map entries, Option initial, Option options) {
    this.engine = engine;
    this.entries = entries;
    this.initial = initial;
    this.options = options;
  }
}
