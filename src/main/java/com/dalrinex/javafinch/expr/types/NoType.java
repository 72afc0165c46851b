package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The unknown type: void and every Soot type without an IR counterpart. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "unknown", the spelling of ExprPrinter.printType.
 */
public final class NoType extends ClassRef implements Product, ScalaObject, Serializable {
	public static NoType instance;
	static {
		new NoType();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "unknown";
	}

	@Override
	public final int hashCode () {
		return -1956760389;
	}

	public String productPrefix () {
		return "NoType";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof NoType;
	}

	private NoType () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return NoType.instance;
	}
}
