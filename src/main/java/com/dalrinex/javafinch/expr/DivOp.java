/*
 * Binary-operator singleton without fields that prints as "/" and is exposed as a zero-element
 * Product with the prefix "Div".
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class DivOp extends BinaryOperator implements Product, ScalaObject, Serializable {
	public static DivOp instance;
	static {
		// The private constructor stores the one DivOp in instance, and readResolve returns it, so
		// deserialised references resolve to that same object.
		new DivOp();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public java.lang.String toString () {
		return "/";
	}

	@Override
	public final int hashCode () {
		// Constant hash shared by every reference to the single instance.
		return 68721;
	}

	public java.lang.String productPrefix () {
		return "Div";
	}

	public int productArity () {
		return 0;
	}

	public java.lang.Object productElement (final int index) {
		// Zero elements, so productElement(0) and every other index throw
		// IndexOutOfBoundsException.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final java.lang.Object obj) {
		return obj instanceof DivOp;
	}

	private DivOp () {
		instance = this;
		Product$class.$init$(this);
	}

	public java.lang.Object readResolve () {
		return DivOp.instance;
	}
}
