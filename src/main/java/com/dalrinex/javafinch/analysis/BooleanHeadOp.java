/*
 * Evaluates a three-argument operation from the first element of its parameter list. A Constant 0
 * or 1 is returned as a new Constant with that value. Anything else yields an unknown value
 * converted from NamedType "java.lang.Boolean" with an empty list. The Summary is passed back
 * unchanged.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.types.NamedType;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

public final class BooleanHeadOp extends AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 booleanOfHead(Expression expr, List params, Summary context) {
        Tuple2 result;
        // head() throws on an empty list, so callers must supply at least one parameter; expr
        // itself is never inspected.
        Expression param = (Expression) params.head();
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
        result = new Tuple2(ContextConverter.instance.convert(new NamedType("java.lang.Boolean"), ContextConverter.instance.emptyList()), context);
        return result;
    }

    public final Object apply(Object v1, Object v2, Object v3) {
        return booleanOfHead((Expression) v1, (List) v2, (Summary) v3);
    }
}
