/*
 * Singleton companion that builds GotoNode values and takes them apart, acting as a two-argument
 * Scala function over (label, position). The static block runs the private constructor, which
 * stores itself in instance.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class GotoObject extends AbstractFunction2 implements ScalaObject, Serializable {
    @Override
	public final String toString() { return "Goto"; }

	public Option unapply(GotoNode node) {
        // Gives None for a null node, else Some of the (label, position) pair in productElement
        // order.
        return node == null ? None$.MODULE$ : new Some(new Tuple2(node.getLabel(), node.getTarget()));
    }

	public GotoNode create(Stmt3 label, PositionTag position) {
		return new GotoNode(label, position);
	}

    
    public Object getInstance() { return instance; }

    /**
     * Arguments are cast, so a wrong type throws ClassCastException.
     */
    public Object apply(Object label, Object position) {
		return create((Stmt3) label, (PositionTag) position);
	}

    private GotoObject() { GotoObject.instance = this;}
    public static GotoObject instance;
    static { new GotoObject(); }
}
