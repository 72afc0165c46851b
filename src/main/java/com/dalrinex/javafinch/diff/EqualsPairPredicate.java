/*
 * Predicate that tests one expression pair against a fixed target pair with PairComparator.matches
 * instead of equals. ListContainsPredicate builds one per lookup and runs it over its list.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.PairComparator;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class EqualsPairPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * The pair that every list entry is compared against, fixed for the predicate's lifetime.
   */
  private final Tuple2<Expression, Expression> target;
  /**
   * The result is exactly PairComparator's verdict. The candidate is passed on without a null
   * check, so this method raises no MatchError of its own.
   */
  public final boolean equalsPair (Tuple2<Expression, Expression> pair) {
    // The argument order is (candidate, target). Keep this order in case PairComparator.matches is
    // not symmetric.
    return PairComparator.instance.matches(pair, target);
  }
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(equalsPair((Tuple2<Expression, Expression>)v1));
  }
  public EqualsPairPredicate (ListContainsPredicate outer, Tuple2<Expression, Expression> target) {
    this.target = target;
  }
}
