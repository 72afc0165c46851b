/*
 * Singleton companion that builds EnterMonitorNode values and takes them apart, acting as a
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

public final class EnterMonitorObject extends AbstractFunction2 implements ScalaObject, Serializable {
    @Override
	public final String toString() { return "EnterMonitor"; }

	/**
	 * Gives None for a null node, else Some of the (operand, position) pair in productElement
	 * order.
	 */
	public Option unapply(EnterMonitorNode node) {
        return node == null ? None$.MODULE$ : new Some(new Tuple2(node.getOperand(), node.getTarget()));
    }

	public EnterMonitorNode create(Expr3 operand, PositionTag position) {
		return new EnterMonitorNode(operand, position);
	}

    
    public Object getInstance() { return instance; }

    /**
     * Arguments are cast, so a wrong type throws ClassCastException.
     */
    public Object apply(Object operand, Object position) {
		return create((Expr3) operand, (PositionTag) position);
	}

    private EnterMonitorObject() { EnterMonitorObject.instance = this;}
    public static EnterMonitorObject instance;
    static { new EnterMonitorObject(); }
}
