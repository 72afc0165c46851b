/*
 * Fold step for NewMultiArrayExpr.toString that returns the text built so far with one
 * "[dimension]" added; folding from "" over sizes n and 3 gives "[n]" and then "[n][3]".
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

// Fold step that appends one "[dimension]" to the accumulated string.
public final
class DimensionAppender
        extends AbstractFunction2
        implements Serializable
{
    public final String appendDimension(String prefix, Expr3 dimension)
    {
        return new scala.collection.mutable.StringBuilder().append(prefix).append("[").append(dimension).append("]").toString();
    }

    /**
     * The casts throw ClassCastException unless the accumulator is a String and the element an
     * Expr3.
     */
    public final Object apply(Object v1, Object v2)
    {
        return appendDimension((String) v1, (Expr3) v2);
    }

    public DimensionAppender(NewMultiArrayExpr owner)
    {
    }

    public static final long serialVersion = 0L;
}
