/*
 * Supplies the one byte type value. The static block runs the private constructor, which publishes
 * itself through instance. Equality is Object's reference check, and readResolve keeps it valid
 * across deserialization by returning the shared object. The constant hashCode agrees with that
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
 * The primitive byte type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "byte", the spelling of ExprPrinter.printType.
 */
public final class ByteTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static ByteTypeIr instance;
	static {
		// Result discarded; the constructor has already assigned instance.
		new ByteTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "byte";
	}

	@Override
	public final int hashCode () {
		return -1772489397;
	}

	public String productPrefix () {
		return "ByteTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// No elements exist, so any index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof ByteTypeIr;
	}

	private ByteTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return ByteTypeIr.instance;
	}
}
