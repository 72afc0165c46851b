/*
 * Predicate over (AbstractValue, List<Expression>) pairs that is true when the pair's expression
 * list holds at least one ErrorValue. It tests the second element only, passing each element to
 * ConstantTypeTest.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ConstantExistsFilter extends AbstractFunction1<Tuple2<AbstractValue, List<Expression>>, Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public boolean hasConstant(Tuple2<AbstractValue, List<Expression>> it) {
        // exists stops at the first match and gives false for an empty list.
        return it._2().exists(new ConstantTypeTest(this));
    }

    public final Object apply(Tuple2<AbstractValue, List<Expression>> it) {
        // Boxes the result so the object fits Scala's Function1 returning Object.
        return BoxesRunTime.boxToBoolean(hasConstant(it));
    }

    public ConstantExistsFilter(Summary $outer) {
    }
}
