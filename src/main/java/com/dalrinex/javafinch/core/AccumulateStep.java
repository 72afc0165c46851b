/*
 * Serves as the step function of a left fold over (name, class declaration) pairs. Each call logs
 * the class's .class path, then runs the graph analysis on that class with the summary gathered so
 * far. It returns the merged summary together with the declarations list extended by this class's
 * declarations. The owner supplies the engine's logger and the analysis options, so one instance
 * belongs to one fold.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.expr.ClassDecl;

import java.io.File;

import scala.MatchError;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.TraversableLike;
import scala.runtime.AbstractFunction2;

// Analyzes one class and merges its result into the accumulated summary
public final class AccumulateStep
extends AbstractFunction2
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final FoldAnalysis owner;

  public final Tuple2 accumulate(Tuple2 tuple, Tuple2 entry) {
    // The class name has its dots replaced by the file separator, so a class a.b.C logs as
    // a/b/C.class where the separator is '/'.
    String path = new scala.collection.mutable.StringBuilder()
            .append(((ClassDecl) entry._2()).getName().replace('.', File.separatorChar)).append(".class")
            .toString();
    owner.getEngine().getLogger().logInfo(new AnalyzingClassMessage(this, path));
    Tuple2 accumulated = tuple;
    if (accumulated != null) {
      Tuple2 parts = new Tuple2(accumulated._1(), accumulated._2());
      SummaryMap summary = (SummaryMap) parts._1();
      TraversableLike decls = (scala.collection.Iterable) parts._2();
      // The accumulated summary is passed in, so each class is analyzed with the summaries of the
      // classes folded before it.
      Tuple2 result = com.dalrinex.javafinch.analysis.Analyzer2.instance.analyzeGraph((ClassDecl) entry._2(), new Some(summary), owner.options);
      if (result != null) {
        Tuple2 resultParts = new Tuple2(result._1(), result._2());
        SummaryMap resultSummary = (SummaryMap) resultParts._1();
        scala.collection.Iterable resultDecls = (scala.collection.Iterable) resultParts._2();
        // The accumulated summary is the receiver of merge, and this class's declarations are
        // appended after the earlier ones.
        return new Tuple2(summary.merge(resultSummary), decls.$plus$plus(resultDecls, Iterable$.MODULE$.canBuildFrom()));
      }
      // A null analysis result, like a null accumulator below, raises MatchError instead of being
      // skipped.
      throw new MatchError(result);
    }
    throw new MatchError(accumulated);
  }

  public final Object apply(Object accumulated, Object entry) { return accumulate((Tuple2) accumulated, (Tuple2) entry); }

  public AccumulateStep(FoldAnalysis owner) {
    this.owner = owner;
  }
}
