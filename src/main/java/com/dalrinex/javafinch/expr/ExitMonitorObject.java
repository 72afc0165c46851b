/*
 * Singleton companion that builds ExitMonitorNode values and takes them apart, acting as a
 * two-argument Scala function over (operand, position). The static block runs the private
 * constructor, which stores itself in instance.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class ExitMonitorObject extends AbstractFunction2 implements ScalaObject, Serializable {
    @Override
	public final String toString() { return "ExitMonitor"; }

	/**
	 * Gives None for a null node, else Some of the (operand, position) pair in productElement
	 * order.
	 */
	public Option unapply(ExitMonitorNode node) {
        return node == null ? None$.MODULE$ : new Some(new Tuple2(node.getOperand(), node.getTarget()));
    }

	public ExitMonitorNode create(Expr3 operand, PositionTag position) {
		return new ExitMonitorNode(operand, position);
	}

    
    public Object getInstance() { return instance; }

    /**
     * Arguments are cast, so a wrong type throws ClassCastException.
     */
    public Object apply(Object operand, Object position) {
		return create((Expr3) operand, (PositionTag) position);
	}

    private ExitMonitorObject() { ExitMonitorObject.instance = this;}
    public static ExitMonitorObject instance;
    static { new ExitMonitorObject(); }
}
