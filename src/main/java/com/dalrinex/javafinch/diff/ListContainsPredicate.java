package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.summary.domain.AbstractExpression;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ListContainsPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<Tuple2<AbstractExpression, AbstractExpression>> pairs;
  /**
   * Containment uses PairMatcher instead of equals, so a matching but unequal pair counts. The
   * search stops at the first hit, and an empty list gives false.
   */
  public final boolean containsPair (Tuple2<AbstractExpression, AbstractExpression> expressionPair) {
    return ((LinearSeqOptimized<Tuple2<AbstractExpression, AbstractExpression>, List<Tuple2<AbstractExpression, AbstractExpression>>>)this.pairs).exists(new EqualsPairPredicate(this, expressionPair));
  }
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(containsPair((Tuple2<AbstractExpression, AbstractExpression>)v1));
  }
  public ListContainsPredicate (List<Tuple2<AbstractExpression, AbstractExpression>> pairs) {
    this.pairs = pairs;
  }
}
