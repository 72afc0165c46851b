/*
 * Side-effect-only step that, for one (AbstractValue, expression set) entry, sends three debug
 * messages to the comparators' logDebug. One message is built from the value and two from the
 * expression set. apply runs it and returns BoxedUnit.UNIT, so it fits a foreach over such
 * entries.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class RegisterJudgeActions extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * The messages go out in a fixed order: AlocDescription for the value, then GvsSizeDescription
   * and GvsDescription for the set. A null entry throws MatchError before anything is logged.
   */
  public final void register (Tuple2<AbstractValue, Set<Expression>> exprPairs) {
    Tuple2<AbstractValue, Set<Expression>> tuple2 = exprPairs;
    
    if (tuple2 != null) {
      AbstractValue val;
      Set<Expression> exprs;
      
      Tuple2<AbstractValue, Set<Expression>> exprPairs2 = new Tuple2<AbstractValue, Set<Expression>>(tuple2._1(), tuple2._2());
      val = (AbstractValue)exprPairs2._1();
      exprs = (Set<Expression>)exprPairs2._2();
      
      SummaryEquivalenceChecker.instance.comparators().logDebug(new AlocDescription(this, val));
      
      SummaryEquivalenceChecker.instance.comparators().logDebug(new GvsSizeDescription(this, exprs));
      
      SummaryEquivalenceChecker.instance.comparators().logDebug(new GvsDescription(this, exprs));
      
    }
    else {
      throw new MatchError(tuple2);
    }
    
  }
  public final  Object apply (Object v1) {
    register((Tuple2<AbstractValue, Set<Expression>>)v1);
    return BoxedUnit.UNIT;
  }
}
