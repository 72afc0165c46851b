package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ListContainsPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<Tuple2<Expression, Expression>> pairs;
  /**
   * Containment uses PairComparator instead of equals, so a matching but unequal pair counts. The
   * search stops at the first hit, and an empty list gives false.
   */
  public final boolean containsPair (Tuple2<Expression, Expression> expressionPair) {
    return ((LinearSeqOptimized<Tuple2<Expression, Expression>, List<Tuple2<Expression, Expression>>>)this.pairs).exists(new EqualsPairPredicate(this, expressionPair));
  }
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(containsPair((Tuple2<Expression, Expression>)v1));
  }
  public ListContainsPredicate (List<Tuple2<Expression, Expression>> pairs) {
    this.pairs = pairs;
  }
}
