/*
 * Holds an immutable pair of an Expr3 operand and a PositionTag as a Stmt2 node, with Scala
 * case-class members written out by hand. EnterMonitorObject.instance builds and extracts it, and
 * its function forms are reached through the static factories. equals, hashCode and toString all
 * read the same two fields through getOperand and getTarget, and productElement exposes them in
 * that order to the Scala runtime's generic helpers.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class EnterMonitorNode extends Stmt2 implements Product, ScalaObject, Serializable {

	/**
	 * tupled wraps the two-argument factory so it takes one Tuple2 of (operand, position); all
	 * three factories go through EnterMonitorObject.instance, which that class's static block sets
	 * when the class loads.
	 */
	public static final Function1 tupledFactory() { return 
		com.dalrinex.javafinch.expr.EnterMonitorObject.instance.tupled();
	}
    public static final Function1 curryFactory() { return 
    	com.dalrinex.javafinch.expr.EnterMonitorObject.instance.curry();
    }
    public static final Function1 curriedFactory() { return 
    	com.dalrinex.javafinch.expr.EnterMonitorObject.instance.curried();
    }

    @Override
	public Iterator<Object> productIterator() { return Product$class.productIterator(this); }
    @Override
	public Iterator<Object> productElements() { return Product$class.productElements(this); }

	public Expr3 getOperand() { return operand; }
    /**
     * Overrides the superclass accessor and returns the position field, so getTarget and
     * getPositionAlias give the same object.
     */
    @Override
	public PositionTag getTarget() { return position; }

    public PositionTag getPositionAlias() { return getTarget(); }
    public Expr3 getOperandAlias() { return getOperand(); }

    /**
     * Both fields come from the arguments and none is carried over from this node, so a caller
     * keeping a field must pass its current value.
     */
    public EnterMonitorNode copy(Expr3 operand, PositionTag position) { return new EnterMonitorNode(operand, position); }

    @Override
	public int hashCode() { return ScalaRunTime$.MODULE$._hashCode(this); }
    /**
     * Prints productPrefix and then the elements in parentheses, so an operand shown as x and a
     * position shown as p give EnterMonitor(x,p).
     */
    @Override
	public String toString() { return ScalaRunTime$.MODULE$._toString(this); }
    @Override
	public boolean equals(Object other) {
		// Identity short-circuits first; otherwise the other object must be an EnterMonitorNode
		// whose fields equal these and whose canEqual accepts this node.
		return this == other || (
			(other instanceof EnterMonitorNode)
			&& fieldsEqual(((EnterMonitorNode) other).getOperand(), ((EnterMonitorNode) other).getTarget())
			&& (((EnterMonitorNode) other).canEqual(this))
			);
	}


    public String productPrefix() { return "EnterMonitor"; }
    public int productArity() { return 2; }

    /**
     * Index 0 is the operand and 1 the position; any other index, such as 2, throws with the index
     * as its message, here "2".
     */
    public Object productElement(int index) {
		switch (index) {
    		case 0: return getOperand();
    		case 1: return getTarget();
    		default: throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
	}

    @Override
	public boolean canEqual(Object other) { return (other instanceof EnterMonitorNode); }


	/**
	 * Null-aware comparison of the given values against this node's own: null matches only null,
	 * and position is checked only if operand matched.
	 */
	private final boolean fieldsEqual(Expr3 operand, PositionTag position) {
		return ((operand == null ? getOperand() == null : operand.equals(getOperand()))
				&& (position == null ? getTarget() == null : position.equals(getTarget())));
	}

    /**
     * Fields are assigned before the Product trait init runs, so that step sees the final values.
     */
    public EnterMonitorNode(Expr3 operand, PositionTag position) {
		super();
		this.operand = operand;
		this.position = position;
		Product$class.$init$(this);
	}
    
    private final Expr3 operand;
    private final PositionTag position;
}
