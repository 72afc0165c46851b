/*
 * Single factory and extractor for IfNode. create builds a node from a condition expression, a
 * branch statement and a PositionTag, and unapply splits one back into a triple. The
 * three-argument apply lets the object serve as a function value.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class IfCompanion extends AbstractFunction3 implements ScalaObject, Serializable {
    public static IfCompanion instance;

    static {
        // Loading the class runs the private constructor, which publishes itself through instance
        // for IfNode's static helpers.
        new IfCompanion();
    }

    @Override
    public final String toString() {
        return "If";
    }

    public IfNode create(Expr3 condition, Stmt3 branch, PositionTag type) {
        return new IfNode(condition, branch, type);
    }

    /**
     * A null node gives None; otherwise Some of (condition, branch, target).
     */
    public Option unapply(IfNode node) {
        Option result = null;
        if (node == null) {
            result = None$.MODULE$;
        } else {
            result = new Some(new Tuple3(node.getCondition(), node.getBranch(), node.getTarget()));
        }
        return result;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Casts each argument; a branch that is not a Stmt3 throws ClassCastException.
     */
    public Object apply(Object condition, Object branch, Object type) {
        return create((Expr3) condition, (Stmt3) branch, (PositionTag) type);
    }

    private IfCompanion() {
        IfCompanion.instance = this;
    }
}
