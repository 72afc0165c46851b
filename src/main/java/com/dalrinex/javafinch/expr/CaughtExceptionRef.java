/*
 * Expression object with no fields, kept as one shared instance and exposed as a zero-element
 * scala.Product that prints as "@CaughtException".
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class CaughtExceptionRef extends Expr3 implements Product, ScalaObject, Serializable {
	public static CaughtExceptionRef instance;
	static {
		// The private constructor stores itself in instance, and readResolve returns that same
		// object, so every reference, deserialised ones included, points to one object.
		new CaughtExceptionRef();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public java.lang.String toString () {
		return "@CaughtException";
	}

	@Override
	public final int hashCode () {
		// A fixed constant, so every reference to the single instance hashes alike.
		return 281345152;
	}

	public java.lang.String productPrefix () {
		return "CaughtExceptionRef";
	}

	public int productArity () {
		return 0;
	}

	public java.lang.Object productElement (final int index) {
		// With no elements, every index, including 0, throws.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final java.lang.Object obj) {
		return obj instanceof CaughtExceptionRef;
	}

	private CaughtExceptionRef () {
		instance = this;
		Product$class.$init$(this);
	}

	public java.lang.Object readResolve () {
		return CaughtExceptionRef.instance;
	}
}
