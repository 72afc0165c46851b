/*
 * Singleton companion acting as a one-argument Scala function that wraps an Expr2 in an ExpNode,
 * with unapply for the reverse. The static block's constructor call sets instance.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class ExpNodeObject extends AbstractFunction1 implements ScalaObject, Serializable {
    @Override
	public final String toString() { return "Exp"; }

	/**
	 * A null node gives None, and a node wrapping null gives Some(null).
	 */
	public Option unapply(ExpNode node) {
        return node == null ? None$.MODULE$ : new Some(node.getExpr());
    }

	public ExpNode create(Expr2 expr) {
		return new ExpNode(expr);
	}

    public Object getInstance() { return instance; }

    /**
     * The argument is cast, so a value that is not an Expr2 throws ClassCastException.
     */
    public Object apply(Object expr) { return create((Expr2) expr); }

    private ExpNodeObject() { ExpNodeObject.instance = this;}
    public static ExpNodeObject instance;
    static { new ExpNodeObject(); }
}
