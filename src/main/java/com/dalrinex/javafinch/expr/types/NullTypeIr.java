/*
 * Supplies the one null-constant type value. Class loading runs the static block, and the
 * constructor it calls stores the object in instance. Equality is Object's reference check,
 * preserved across deserialization by readResolve returning that object. hashCode is a fixed
 * constant consistent with it.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The type of the null constant. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "NULL", the spelling of ExprPrinter.printType.
 */
public final class NullTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static NullTypeIr instance;
	static {
		// Not kept here; the constructor assigns instance.
		new NullTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "NULL";
	}

	@Override
	public final int hashCode () {
		return -335823222;
	}

	public String productPrefix () {
		return "NullTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// Arity 0 means every index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof NullTypeIr;
	}

	private NullTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return NullTypeIr.instance;
	}
}
