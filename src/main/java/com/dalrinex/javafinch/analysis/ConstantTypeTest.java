/*
 * Element test used by ConstantExistsFilter: true only for ErrorValue instances, with apply boxing
 * the boolean for Scala's Function1 interface.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ConstantTypeTest extends AbstractFunction1<Expression, Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public boolean isConstant(Expression it) {
        // instanceof gives false for null, so a null list element counts as not matching.
        return (it instanceof ErrorValue);
    }

    public final Object apply(Expression it) {
        return BoxesRunTime.boxToBoolean(isConstant(it));
    }

    public ConstantTypeTest(ConstantExistsFilter $outer) {

    }
}
