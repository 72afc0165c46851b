/*
 * Tests whether a given (left, right) expression pair matches any entry in a fixed list of pairs.
 * Each side is matched with ContextConverter through MatchesPairPredicate, not by equality. apply
 * boxes the boolean result so the class can serve as a Scala predicate.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/**
 * Return whether {@code pairs} contains at least one pair that
 * matches.
 */
public final class AnyPairMatchesPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<Tuple2<Expression, Expression>> pairs;
  /**
   * Splits the pair, builds a MatchesPairPredicate bound to its two sides and runs exists over the
   * list. exists stops at the first hit and gives false on an empty list. A null pair throws
   * MatchError.
   */
  public final boolean anyPairMatches (Tuple2<Expression, Expression> members) {
    Expression left;
    Expression right;
    
    Tuple2<Expression, Expression> tupleTrippleThing = members;
    if (tupleTrippleThing != null) {
      left = (Expression)tupleTrippleThing._1();
      right = (Expression)tupleTrippleThing._2();
      
      return ((LinearSeqOptimized<Tuple2<Expression, Expression>, List<Tuple2<Expression, Expression>>>)this.pairs).exists(new MatchesPairPredicate(this, left, right));
      
    }
    else {
      throw new MatchError(tupleTrippleThing);
    }
    
  }
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(anyPairMatches((Tuple2<Expression, Expression>)v1));
  }
  public AnyPairMatchesPredicate (List<Tuple2<Expression, Expression>> pairs) {
    this.pairs = pairs;
  }
}
