/*
 * Evaluates a three-argument operation from its first argument alone. A Constant 0 or 1 is
 * returned as a new Constant with the same value. Any other expression yields an unknown value
 * converted from BooleanTypeIr with an empty list. The Summary is returned unchanged beside the
 * result.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

public final class BooleanArgOp extends AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 booleanOfArg(Expression expr, List params, Summary context) {
        Tuple2 result;
        Expression param = expr;
        // Only expr is examined and params is ignored. For example, Constant(1) yields
        // Constant(1), while Constant(5) reaches the default branch and gives the unknown value.
        if (param instanceof Constant) {
            switch (((Constant) param).getValue()) {
                case 0:
                    result = new Tuple2(new Constant(0), context);
                    return result;
                case 1:
                    result = new Tuple2(new Constant(1), context);
                    return result;
                default:
                    break;
            }
        }
        result = new Tuple2(ContextConverter.instance.convert(BooleanTypeIr.instance, ContextConverter.instance.emptyList()), context);
        return result;
    }

    public final Object apply(Object v1, Object v2, Object v3) {
        return booleanOfArg((Expression) v1, (List) v2, (Summary) v3);
    }
}
