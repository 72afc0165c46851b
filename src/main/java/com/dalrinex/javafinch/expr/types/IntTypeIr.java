/*
 * Supplies the one int type value. Its static block calls the private constructor, which stores
 * the object in instance. Equality is reference identity from Object, and readResolve keeps that
 * identity after deserialization. hashCode is a fixed constant, so the value is usable in hashed
 * keys.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive int type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "int", the spelling of ExprPrinter.printType.
 */
public final class IntTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static IntTypeIr instance;
	static {
		// Discarded here; the constructor already assigned instance.
		new IntTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "int";
	}

	@Override
	public final int hashCode () {
		return 2026661554;
	}

	public String productPrefix () {
		return "IntTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// Arity 0: any index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof IntTypeIr;
	}

	private IntTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return IntTypeIr.instance;
	}
}
