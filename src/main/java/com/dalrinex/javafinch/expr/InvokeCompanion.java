/*
 * Single factory and extractor for InvokeNode. create builds a node from an optional receiver, an
 * Operation callee, an argument List and a PositionTag, and unapply splits one into a four-tuple.
 * The four-argument apply lets the object be passed as a function value.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction4;

public final class InvokeCompanion extends AbstractFunction4 implements ScalaObject, Serializable {
    public static InvokeCompanion instance;

    static {
        // Loading the class runs the private constructor, which publishes itself through instance
        // for InvokeNode's static helpers.
        new InvokeCompanion();
    }

    @Override
    public final String toString() {
        return "Invoke";
    }

    public InvokeNode create(Option receiver, Operation callee, List arguments, PositionTag type) {
        return new InvokeNode(receiver, callee, arguments, type);
    }

    /**
     * A null node gives None; otherwise Some of (receiver, callee, arguments, target).
     */
    public Option unapply(InvokeNode node) {
        Option result = null;
        if (node == null) {
            result = None$.MODULE$;
        } else {
            result = new Some(new Tuple4(node.getReceiver(), node.getCallee(), node.getArguments(), node.getTarget()));
        }
        return result;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Casts every argument; the receiver must itself be an Option and the arguments a Scala List,
     * or ClassCastException is thrown.
     */
    public Object apply(Object receiver, Object callee, Object arguments, Object type) {
        return create((Option) receiver, (Operation) callee, (List) arguments, (PositionTag) type);
    }

    private InvokeCompanion() {
        InvokeCompanion.instance = this;
    }
}
