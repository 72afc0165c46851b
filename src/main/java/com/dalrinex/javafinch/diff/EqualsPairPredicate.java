package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.summary.domain.AbstractExpression;
import com.dalrinex.javafinch.summary.domain.PairMatcher;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class EqualsPairPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Tuple2<AbstractExpression, AbstractExpression> target;
  public final boolean equalsPair (Tuple2<AbstractExpression, AbstractExpression> pair) {
    // The argument order is (candidate, target). Keep this order in case PairMatcher.matches is
    // not symmetric.
    return PairMatcher.instance.matches(pair, target);
  }
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(equalsPair((Tuple2<AbstractExpression, AbstractExpression>)v1));
  }
  public EqualsPairPredicate (ListContainsPredicate outer, Tuple2<AbstractExpression, AbstractExpression> target) {
    this.target = target;
  }
}
