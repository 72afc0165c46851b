/*
 * Holds an immutable pair of a Stmt3 label and a PositionTag as a Stmt2 node, with Scala
 * case-class members written out by hand. GotoObject.instance builds and extracts it, and the
 * static factories give its function forms. equals, hashCode and toString read both fields through
 * getLabel and getTarget, and productElement exposes them in that order.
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

public class GotoNode extends Stmt2 implements Product, ScalaObject, Serializable {

	/**
	 * tupled wraps the two-argument factory so it takes one Tuple2 of (label, position); all three
	 * factories use GotoObject.instance, which that class's static block sets.
	 */
	public static final Function1 tupledFactory() { return 
		com.dalrinex.javafinch.expr.GotoObject.instance.tupled();
	}
    public static final Function1 curryFactory() { return 
    	com.dalrinex.javafinch.expr.GotoObject.instance.curry();
    }
    public static final Function1 curriedFactory() { return 
    	com.dalrinex.javafinch.expr.GotoObject.instance.curried();
    }

    @Override
	public Iterator<Object> productIterator() { return Product$class.productIterator(this); }
    @Override
	public Iterator<Object> productElements() { return Product$class.productElements(this); }

	public Stmt3 getLabel() { return label; }
    /**
     * Overrides the superclass accessor and returns the position field, so getTarget and
     * getPositionAlias give the same object.
     */
    @Override
	public PositionTag getTarget() { return position; }

    public PositionTag getPositionAlias() { return getTarget(); }
    public Stmt3 getLabelAlias() { return getLabel(); }

    /**
     * Both fields come from the arguments and none is carried over, so a caller keeping a field
     * must pass its current value.
     */
    public GotoNode copy(Stmt3 label, PositionTag position) { return new GotoNode(label, position); }

    @Override
	public int hashCode() { return ScalaRunTime$.MODULE$._hashCode(this); }
    /**
     * Prints productPrefix and then the elements in parentheses, so a label shown as l and a
     * position shown as p give Goto(l,p).
     */
    @Override
	public String toString() { return ScalaRunTime$.MODULE$._toString(this); }
    @Override
	public boolean equals(Object other) {
		// Identity short-circuits first; otherwise the other object must be a GotoNode whose
		// fields equal these and whose canEqual accepts this node.
		return this == other || (
			(other instanceof GotoNode)
			&& fieldsEqual(((GotoNode) other).getLabel(), ((GotoNode) other).getTarget())
			&& (((GotoNode) other).canEqual(this))
			);
	}


    public String productPrefix() { return "Goto"; }
    public int productArity() { return 2; }

    /**
     * Index 0 is the label and 1 the position; any other index throws with the index as its
     * message.
     */
    public Object productElement(int index) {
		switch (index) {
    		case 0: return getLabel();
    		case 1: return getTarget();
    		default: throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
	}

    @Override
	public boolean canEqual(Object other) { return (other instanceof GotoNode); }


	/**
	 * Null-aware comparison: null matches only null, and position is checked only if label
	 * matched.
	 */
	private final boolean fieldsEqual(Stmt3 label, PositionTag position) {
		return ((label == null ? getLabel() == null : label.equals(getLabel()))
				&& (position == null ? getTarget() == null : position.equals(getTarget())));
	}

    /**
     * Fields are assigned before the Product trait init runs, so that step sees the final values.
     */
    public GotoNode(Stmt3 label, PositionTag position) {
		super();
		this.label = label;
		this.position = position;
		Product$class.$init$(this);
	}
    
    private final Stmt3 label;
    private final PositionTag position;
}
