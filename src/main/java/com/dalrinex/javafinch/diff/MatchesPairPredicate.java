/*
 * Predicate created by AnyPairMatchesPredicate. It holds one (left, right) expression pair and
 * checks a list entry against it side by side with ContextConverter.matches.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class MatchesPairPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Expression left;
  private final Expression right;
  /**
   * True only when the held left matches the entry's first element and the held right matches its
   * second. The right side is not checked once the left fails. A null entry throws MatchError. The
   * held expression goes first to matches, so keep that order in case matches is not symmetric.
   */
  public final boolean matchesPair (Tuple2<Expression, Expression> tuple) {
    Tuple2<Expression, Expression> tuple2 = tuple;
    if (tuple2 != null) {
      Expression first = (Expression)tuple2._1();
      Expression second = (Expression)tuple2._2();
      
      if (ContextConverter.instance.matches(left, first) && ContextConverter.instance.matches(right, second))
        return true;
      
    }
    else {
      throw new MatchError(tuple2);
    }
    
    return false;
  }
  public  final Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(matchesPair((Tuple2<Expression, Expression>)v1));
  }
  public  MatchesPairPredicate (AnyPairMatchesPredicate outer, Expression left, Expression right) {
    this.left = left;
    this.right = right;
  }
}
