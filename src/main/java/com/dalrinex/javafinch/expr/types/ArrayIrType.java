/*
 * Describes an array type as a value. The constructor stores the two fields, and productElement
 * exposes them in that order. hashCode and equals are both built on those same two elements, so
 * they always agree. Two instances made from equal element types and the same count are
 * interchangeable as map keys, e.g. two ArrayIrType(IntTypeIr.instance, 2) objects are equal and
 * hash alike.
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
 * An array type: the element type and the number of dimensions, so int[][] is (IntTypeIr, 2).
 * Equality and hashing cover both fields. It prints as "elem[n]", for example "int[2]".
 */
public class ArrayIrType extends ClassRef implements Product, ScalaObject, Serializable {
	private final ClassRef elementType;
	/**
	 * Not range-checked: a zero or negative count is stored and printed as given, e.g. "int[0]".
	 */
	private final int dimensionCount;

	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	public ClassRef getElementType () {
		return this.elementType;
	}

	public int getDimensionCount () {
		return this.dimensionCount;
	}

	@Override
	public String toString () {
		return new StringBuilder().append(getElementType()).append("[").append(getDimensionCount()).append("]").toString();
	}

	@Override
	public int hashCode () {
		// Hashes the values that productElement returns, so changing the fields means updating
		// productArity and productElement too.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals (final Object obj) {
		if (this != obj) {
			boolean equals;
			if (obj instanceof ArrayIrType) {
				ArrayIrType that = (ArrayIrType)obj;
				ClassRef thisElement = getElementType();
				// The element type is compared null-tolerantly, then the count, then canEqual. For
				// example, (int,2) against (int,3) fails on the count.
				equals = (that.getElementType() == null ? thisElement == null : that.getElementType().equals(thisElement))
					&& that.getDimensionCount() == getDimensionCount() && that.canEqual(this);
			} else equals = false;
			if (!equals)
				return false;
		}
		return true;
	}

	public String productPrefix () {
		return "ArrayIrType";
	}

	public int productArity () {
		return 2;
	}

	public Object productElement (final int index) {
		switch (index) {
			case 0:
				return getElementType();
			case 1:
				return BoxesRunTime.boxToInteger(getDimensionCount());
			default:
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
	}

	public boolean canEqual (final Object obj) {
		return obj instanceof ArrayIrType;
	}

	public ArrayIrType (final ClassRef elementType, final int dimensionCount) {
		super();
		this.elementType = elementType;
		this.dimensionCount = dimensionCount;
		Product$class.$init$(this);
	}
}
