/*
 * Predicate that is true when the first element of a triple, read as a double, equals
 * SummaryEquivalenceChecker's twoScore exactly. The test uses ==, so a value off by any rounding
 * difference fails. apply boxes the boolean result.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class FirstMatchesConstantPredicate extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final boolean firstMatchesConstant (Tuple3<Object, MethodSig, Object> v1) {
    return BoxesRunTime.unboxToDouble(v1._1()) == SummaryEquivalenceChecker.instance.twoScore();
  }
  
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToBoolean(firstMatchesConstant((Tuple3<Object, MethodSig, Object>) v1));
  }
}
