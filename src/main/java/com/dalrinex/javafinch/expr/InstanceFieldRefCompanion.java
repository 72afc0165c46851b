/*
 * Single factory and extractor for InstanceFieldRefNode. create builds a node from the object
 * expression, owner name, field name and ClassRef type, and unapply splits a node into a
 * four-tuple. The four-argument apply lets the object act as a function value.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class InstanceFieldRefCompanion extends AbstractFunction4 implements ScalaObject, Serializable {
    public static InstanceFieldRefCompanion instance;

    static {
        // Loading the class runs the private constructor, which stores itself in instance;
        // InstanceFieldRefNode's static helpers read that field.
        new InstanceFieldRefCompanion();
    }

    @Override
    public final String toString() {
        return "InstanceFieldRef";
    }

    public InstanceFieldRefNode create(Expr3 object, String owner, String name, com.dalrinex.javafinch.expr.types.ClassRef type) {
        return new InstanceFieldRefNode(object, owner, name, type);
    }

    /**
     * A null node gives None; otherwise Some of (object, owner, field name, field type), matching
     * the node's productElement order.
     */
    public Option unapply(InstanceFieldRefNode node) {
        Option result = null;
        if (node == null) {
            result = None$.MODULE$;
        } else {
            result = new Some(new Tuple4(node.getObject(), node.getOwner(), node.getFieldName(), node.getFieldType()));
        }
        return result;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Casts each argument; the owner and name must be Strings and the type a ClassRef, or
     * ClassCastException is thrown.
     */
    public Object apply(Object object, Object owner, Object name, Object type) {
        return create((Expr3) object, (String) owner, (String) name, (com.dalrinex.javafinch.expr.types.ClassRef) type);
    }

    private InstanceFieldRefCompanion() {
        InstanceFieldRefCompanion.instance = this;
    }
}
