/*
 * Wraps a class name as a comparable type value. equals and hashCode both work from the single
 * product element, the name. Two instances built from the same string are therefore equal, hash
 * alike and can stand in for each other as map keys.
 */
package com.dalrinex.javafinch.expr.types;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * A class or interface type, named by its dotted class name. Equality and hashing cover the name,
 * and it prints as the bare name.
 */
public class NamedType extends ClassRef implements Product, ScalaObject, Serializable {
	private final String name;

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	public String getName () {
		return this.name;
	}

	@Override
	public String toString () {
		// A null name makes toString return null.
		return getName();
	}

	@Override
	public int hashCode () {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals (final Object obj) {
		if (this != obj) {
			boolean equals;
			if (obj instanceof NamedType) {
				NamedType that = (NamedType)obj;
				String thisName = getName();
				// Null-tolerant: e.g. new NamedType(null) equals new NamedType(null), while a null
				// name and a non-null name are never equal.
				equals = (that.getName() == null ? thisName == null : that.getName().equals(thisName)) && that.canEqual(this);
			} else equals = false;
			if (!equals)
				return false;
		}
		return true;
	}

	public String productPrefix () {
		return "NamedType";
	}

	public int productArity () {
		return 1;
	}

	public Object productElement (final int index) {
		// Position 0 is the only element; any other index throws.
		if (index == 0)
			return getName();
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof NamedType;
	}

	public NamedType (final String name) {
		super();
		this.name = name;
		Product$class.$init$(this);
	}
}
