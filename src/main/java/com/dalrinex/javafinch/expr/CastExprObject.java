/*
 * Singleton companion for CastExpr. As a two-argument function it creates a node from a ClassRef
 * and an operand, and unapply splits a node back into a Tuple2.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;
import com.dalrinex.javafinch.expr.types.ClassRef;

public final class CastExprObject extends
        AbstractFunction2 implements ScalaObject,
        Serializable {

    /**
     * Assigned in the private constructor, which the static block runs.
     */
    public static CastExprObject instance;

    static {
        new CastExprObject();
    }

    public final String toString() {
        return "ECast";
    }

    public Option unapply(CastExpr castExpr) {
        // Returns None for a null node, and otherwise Some of (type, operand).
        return castExpr == null ? None$.MODULE$
                : new Some(
                        new Tuple2(castExpr.getType(), castExpr
                                .getOperand()));
    }

    public CastExpr create(ClassRef type, Expr3 operand) {
        return new CastExpr(type, operand);
    }

    public Object instance() {
        return instance;
    }

    public Object apply(Object v1, Object v2) {
        // The casts fail with ClassCastException when the arguments have the wrong types.
        return create((ClassRef) v1, (Expr3) v2);
    }

    private CastExprObject() {
        instance = this;
    }
}
