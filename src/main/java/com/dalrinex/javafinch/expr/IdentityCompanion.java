/*
 * Single factory and extractor for IdentityNode. create builds a node from left, right and type,
 * and unapply splits one back into a triple. The three-argument apply lets the object be passed
 * wherever a three-argument function is expected.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class IdentityCompanion extends AbstractFunction3 implements ScalaObject, Serializable {
    public static IdentityCompanion instance;

    static {
        // Loading the class runs the private constructor, which stores itself in instance;
        // IdentityNode's static helpers read that field.
        new IdentityCompanion();
    }

    @Override
    public final String toString() {
        return "Identity";
    }

    public IdentityNode create(Expr3 left, Expr3 right, PositionTag type) {
        return new IdentityNode(left, right, type);
    }

    /**
     * A null node gives None; otherwise Some of (left, right, target), in that order.
     */
    public Option unapply(IdentityNode node) {
        Option result = null;
        if (node == null) {
            result = None$.MODULE$;
        } else {
            result = new Some(new Tuple3(node.getLeft(), node.getRight(), node.getTarget()));
        }
        return result;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Casts each argument, so wrong runtime types fail with ClassCastException.
     */
    public Object apply(Object left, Object right, Object type) {
        return create((Expr3) left, (Expr3) right, (PositionTag) type);
    }

    private IdentityCompanion() {
        IdentityCompanion.instance = this;
    }
}
