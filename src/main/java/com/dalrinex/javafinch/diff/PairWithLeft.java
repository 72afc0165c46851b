/*
 * Mapping function that turns each (value, value) tuple into a pair of tuples whose left part is
 * fixed at construction. Mapping it over a collection pairs that fixed tuple with every element.
 * Example: with first (a, b), the item (c, d) becomes ((a, b), (c, d)).
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

/**
 * Pairs each given tuple with a fixed left tuple.
 */
public final class PairWithLeft extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final Tuple2<AbstractValue, AbstractValue> first;
  public final Tuple2<Tuple2<AbstractValue, AbstractValue>, Tuple2<AbstractValue, AbstractValue>> pairWithLeft (Tuple2<AbstractValue, AbstractValue> item) {
    return new Tuple2<Tuple2<AbstractValue, AbstractValue>, Tuple2<AbstractValue, AbstractValue>>(this.first, item);
  }
  public final  Object apply (Object v1) {
    return pairWithLeft((Tuple2<AbstractValue, AbstractValue>) v1);
  }
  public PairWithLeft (SetMatcher outer, Tuple2<AbstractValue, AbstractValue> first) {
    this.first = first;
  }
}
