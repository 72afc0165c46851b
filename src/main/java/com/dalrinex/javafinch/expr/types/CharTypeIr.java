/*
 * Supplies the one char type value. Class loading runs the static block, whose constructor call
 * stores the object in instance. Equality stays the reference check from Object, since readResolve
 * hands back that object instead of a deserialized copy. The fixed hashCode is consistent with it.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive char type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "char", the spelling of ExprPrinter.printType.
 */
public final class CharTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static CharTypeIr instance;
	static {
		// Kept only through the assignment inside the constructor.
		new CharTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "char";
	}

	@Override
	public final int hashCode () {
		return -1408060135;
	}

	public String productPrefix () {
		return "CharTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// Arity 0 leaves no valid position; every index throws.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof CharTypeIr;
	}

	private CharTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return CharTypeIr.instance;
	}
}
