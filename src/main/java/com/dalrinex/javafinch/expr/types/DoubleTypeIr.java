/*
 * Supplies the one double type value. The static block triggers the private constructor, which
 * stores itself in instance. Identity equality inherited from Object works because readResolve
 * returns that same object after deserialization. hashCode is a constant, so all references hash
 * alike.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive double type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "double", the spelling of ExprPrinter.printType.
 */
public final class DoubleTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static DoubleTypeIr instance;
	static {
		// Not stored here; the constructor sets instance itself.
		new DoubleTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "double";
	}

	@Override
	public final int hashCode () {
		return 1243974996;
	}

	public String productPrefix () {
		return "DoubleTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// Arity is 0, so every index, 0 included, throws.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof DoubleTypeIr;
	}

	private DoubleTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return DoubleTypeIr.instance;
	}
}
