/*
 * Supplies the one short type value. The static block runs the private constructor, which stores
 * itself in instance. Equality is the reference identity inherited from Object, kept valid after
 * deserialization because readResolve returns the shared object. The constant hashCode agrees with
 * it.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/**
 * The primitive short type. Field-less singleton; readResolve keeps one instance after
 * deserialization. It prints as "short", the spelling of ExprPrinter.printType.
 */
public final class ShortTypeIr extends ClassRef implements Product, ScalaObject, Serializable {
	public static ShortTypeIr instance;
	static {
		// The object is retained only via the constructor's write to instance.
		new ShortTypeIr();
	}

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	@Override
	public String toString () {
		return "short";
	}

	@Override
	public final int hashCode () {
		return -1636467329;
	}

	public String productPrefix () {
		return "ShortTypeIr";
	}

	public int productArity () {
		return 0;
	}

	public Object productElement (final int index) {
		// With arity 0, every index throws, 0 included.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof ShortTypeIr;
	}

	private ShortTypeIr () {
		instance = this;
		Product$class.$init$(this);
	}

	public Object readResolve () {
		return ShortTypeIr.instance;
	}
}
