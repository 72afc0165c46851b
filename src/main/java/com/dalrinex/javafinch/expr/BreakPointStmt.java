/*
 * Statement node whose only data is a PositionTag, exposed as a one-element scala.Product.
 * Equality, hashing, the string form and productElement all come from that one field.
 * BreakPointStmtCompanion provides the construction function and the extractor, and the static
 * helpers forward to it.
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

public class BreakPointStmt extends Stmt2 implements Product, ScalaObject, Serializable {
	private final PositionTag position;

	/**
	 * Combines the companion, a function from PositionTag to BreakPointStmt, with another
	 * function: andThen runs the given function on the new node, and compose runs it before the
	 * node is built.
	 */
	public static final Function1 andThenFunction(Function1 function) {
		return BreakPointStmtCompanion.instance.andThen(function);
	}
	public static final Function1 composeFunction(Function1 function) {
		return BreakPointStmtCompanion.instance.compose(function);
	}
	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public PositionTag getTarget () {
		return this.position;
	}
	public PositionTag getPositionAlias() {
		return getTarget();
	}

	public BreakPointStmt copy (final com.dalrinex.javafinch.expr.PositionTag position) {
		return new BreakPointStmt(position);
	}

	@Override
	public int hashCode () {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public java.lang.String toString () {
		return ScalaRunTime$.MODULE$._toString(this);
	}

	@Override
	public boolean equals (final java.lang.Object obj) {
		// Identical references are equal; otherwise the other object must be a BreakPointStmt with
		// a null-safe matching position whose canEqual accepts this.
		if (this != obj) {
			Object other = obj;
			boolean equals;
			if (other instanceof BreakPointStmt) {
				BreakPointStmt that = (BreakPointStmt)other;
				equals = (positionEquals(that.getTarget()) ? ((BreakPointStmt)obj).canEqual(this) : false);
			} else equals = false;
			if (!equals)
				return false; 
		}
		return true;
	}
	public java.lang.String productPrefix () {
		return "BreakPoint";
	}

	public int productArity () {
		return 1;
	}

	public Object productElement (final int index) {
		// Index 0, the position, is the only element; index 1 throws IndexOutOfBoundsException
		// with message "1".
		if (index == 0)
			return getTarget();
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final java.lang.Object obj) {
		return obj instanceof BreakPointStmt;
	}

	/**
	 * Two nulls match, a null on only one side fails, and otherwise the argument's equals decides.
	 */
	private final boolean positionEquals (final PositionTag position) {
		PositionTag thisPosition = getTarget();
		if (position == null) {
			if (thisPosition != null) {
				return false;
			} 
		}else {
			if (!position.equals(thisPosition))
				return false;
		}
		return true;
	}

	public BreakPointStmt (final com.dalrinex.javafinch.expr.PositionTag position) {
		super();
		this.position = position;
		Product$class.$init$(this);
	}
}
