/*
 * Singleton helper for Clue, created by its own static block. fromDataflow derives a clue from a
 * Trace, extract splits one into a four-tuple with boxed indices or None for null, and create is
 * the plain constructor.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.LinearSeqOptimized;
import scala.runtime.BoxesRunTime;

public final class ClueCompanion implements ScalaObject, Serializable {

  public static ClueCompanion instance;

  static {
    new ClueCompanion();
  }

  public Clue fromDataflow(ClueSource source, Trace history) {
    // End index is the last entry's position: three entries give 2, no entries give -1. getEntries
    // must return a LinearSeqOptimized or the cast throws.
    return new Clue(source,
                    history.getHistory().getLevel(),
                    ((LinearSeqOptimized) history.getHistory().getEntries()).length() - 1,
                    history.getSpot());
  }
  public Option extract (Clue clue) {
    if (clue == null)
      return None$.MODULE$;
    else {
      Tuple4 tuple;
      tuple = new Tuple4(clue.getSource(), BoxesRunTime.boxToInteger(clue.getStartIndex()),
                         BoxesRunTime.boxToInteger(clue.getEndIndex()), clue.getPosition());
      return new Some(tuple);
    }
  }
  public Clue create(ClueSource source, int startIndex, int endIndex, Stmt3 position) {
    return new Clue(source, startIndex, endIndex, position);
  }
  public Object getInstance(){
    return instance;
  }
  private ClueCompanion(){
    instance = this;
  }
}
