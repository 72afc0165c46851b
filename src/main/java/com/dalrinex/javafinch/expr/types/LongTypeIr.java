/*
 * Supplies the one long type value. The static block runs the private constructor, which stores
 * itself in instance. Equality is the reference check from Object, which stays sound after
 * deserialization because readResolve returns the shared object. hashCode is a matching constant.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive long type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "long", the spelling of ExprPrinter.printType.
 */
public final class LongTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static LongTypeIr instance;
	static {
		// Only the constructor's assignment to instance keeps this object.
		new LongTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "long";
	}

	@Override
	public final int hashCode () {
		return 1360098239;
	}

	public String productPrefix () {
		return "LongTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// Arity is 0, so each index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof LongTypeIr;
	}

	private LongTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return LongTypeIr.instance;
	}
}
