/*
 * Supplies the one float type value. Loading the class runs the static block, and the constructor
 * it calls assigns instance. equals is Object's reference check, kept meaningful after
 * deserialization by readResolve returning the shared object. The constant hashCode matches that
 * equality.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive float type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "float", the spelling of ExprPrinter.printType.
 */
public final class FloatTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static FloatTypeIr instance;
	static {
		// The object survives only through the constructor's write to instance.
		new FloatTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "float";
	}

	@Override
	public final int hashCode () {
		return -99994785;
	}

	public String productPrefix () {
		return "FloatTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// There are no elements, so every index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof FloatTypeIr;
	}

	private FloatTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return FloatTypeIr.instance;
	}
}
