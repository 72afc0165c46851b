/*
 * Supplies the one boolean type value. Loading the class runs the static block, and the
 * constructor call there stores the new object in instance. Equality is the reference check
 * inherited from Object, which still holds after deserialization because readResolve swaps a copy
 * for that object. hashCode is a fixed constant that agrees with it.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive boolean type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "bool", the spelling of ExprPrinter.printType.
 */
public final class BooleanTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static BooleanTypeIr instance;
	static {
		// The new object is not kept here; the constructor stores it.
		new BooleanTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "bool";
	}

	@Override
	public final int hashCode () {
		return -1637385173;
	}

	public String productPrefix () {
		return "BooleanTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// Arity is 0, so every index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof BooleanTypeIr;
	}

	private BooleanTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return BooleanTypeIr.instance;
	}
}
