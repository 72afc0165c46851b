/*
 * Compares a receiver expression with the first parameter. When both are Markers, their labels
 * decide the result: Constant(1) if equal, Constant(0) if not. Any other combination gives an
 * unknown value converted from the any type. The Summary is returned unchanged.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.Marker;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

public final class StringEqualityOp extends AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 compareStrings(Expression expr, List params, Summary context) {
        // params must be non-empty, because head() throws on an empty list.
        Expression expr2 = (Expression) params.head();
        Tuple2 pair = new Tuple2(expr, expr2);
        if (pair != null) {
            Expression e1 = (Expression) pair._1();
            Expression e2 = (Expression) pair._2();
            if (e1 instanceof Marker) {
                String marker1 = ((Marker) e1).getLabel();
                if (e2 instanceof Marker) {
                    String marker2 = ((Marker) e2).getLabel();
                    // Labels are compared with a null-safe equals, so two null labels count as
                    // equal. For example, labels "a" and "a" give Constant(1), while "a" and "b"
                    // give Constant(0).
                    return new Tuple2((marker1 == null ? marker2 == null : marker1.equals(marker2)) ? new Constant(1)
                            : new Constant(0), context);
                }
            }
        }
        // Operands that are not both markers yield an unknown value
        return new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), context);
    }

    public final Object apply(Object v1, Object v2, Object v3) {
        return compareStrings((Expression) v1, (List) v2, (Summary) v3);
    }
}
