/*
 * Singleton companion for InstanceOfExpr. As a two-argument function it builds a node from
 * (operand, type), and unapply returns those fields as a Tuple2 in the same order.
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

public final class InstanceOfExprObject extends
        AbstractFunction2 implements
        ScalaObject, Serializable {

    /**
     * Assigned by the private constructor, which the static block runs.
     */
    public static InstanceOfExprObject instance;

    static {
        new InstanceOfExprObject();
    }

    public final String toString() {
        return "EInstanceOf";
    }

    public Option unapply(InstanceOfExpr instanceOfExpr) {
        // Returns None for null, and otherwise Some of (operand, type).
        return instanceOfExpr == null ? None$.MODULE$
                : new Some(
                        new Tuple2(instanceOfExpr.getOperand(), instanceOfExpr
                                .getType()));
    }

    public InstanceOfExpr create(Expr3 operand, ClassRef type) {
        return new InstanceOfExpr(operand, type);
    }

    public Object instance() {
        return instance;
    }

    public Object apply(Object v1, Object v2) {
        // The first argument must be an Expr3 and the second a ClassRef, or the casts throw.
        return create((Expr3) v1, (ClassRef) v2);
    }

    private InstanceOfExprObject() {
        instance = this;
    }
}
