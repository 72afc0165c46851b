/*
 * Singleton companion that builds BinaryOpExpr nodes and takes them apart. As a three-argument
 * function it creates a node, and unapply returns the node's fields as a Tuple3.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class BinaryOpExprObject
        extends
        AbstractFunction3 implements
        ScalaObject, Serializable {

    /**
     * Set by the private constructor when the static block runs, so it is non-null once the class
     * has been initialized.
     */
    public static BinaryOpExprObject instance;

    static {
        new BinaryOpExprObject();
    }

    public final String toString() {
        return "EBinOp";
    }

    public Option unapply(
            BinaryOpExpr binaryOpExpr) {
        // A null node gives None; otherwise it gives Some of (operator, left, right), in
        // constructor order.
        return binaryOpExpr == null ? None$.MODULE$
                : new Some(
                        new Tuple3(binaryOpExpr
                                .getOperator(), binaryOpExpr.getLeft(), binaryOpExpr.getRight()));
    }

    public BinaryOpExpr create(BinaryOperator operator, Expr3 left, Expr3 right) {
        return new BinaryOpExpr(operator, left, right);
    }

    public Object instance() {
        return instance;
    }

    public Object apply(Object v1, Object v2, Object v3) {
        // Arguments of the wrong type fail with ClassCastException.
        return create((BinaryOperator) v1, (Expr3) v2, (Expr3) v3);
    }

    private BinaryOpExprObject() {
        instance = this;
    }
}
