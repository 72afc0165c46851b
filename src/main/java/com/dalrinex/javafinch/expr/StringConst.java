/*
 * Immutable string-constant expression built in the Scala case-class pattern with a single text
 * field; equals, hashCode, toString and the product accessors all read that one value, and
 * StringConstFactory.INSTANCE supplies construction and the function combinators.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The Class StringConst. 문자열 상수식을 표현한다
 */
public class StringConst extends Expr3 implements Product, ScalaObject, Serializable {

	/** The _value. */
	private final String _value;

	/**
	 * Instantiates a new string const.
	 * 
	 * @param value
	 *            the value
	 */
	public StringConst(final String value) {
		this._value = value;
		Product$class.$init$(this);
	}

	/**
	 * andThen and compose are built from the factory, so StringConst can be chained where a
	 * String-to-StringConst function is expected.
	 */
	public static final Function1 andThen(final Function1 function) {
		return StringConstFactory.INSTANCE.andThen(function);
	}

	public static final Function1 compose(final Function1 function) {
		return StringConstFactory.INSTANCE.compose(function);
	}

	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}

	public Iterator productElements() {
		return Product$class.productElements(this);
	}

	/**
	 * Gets the text.
	 * 
	 * @return the text
	 */
	public String getText() {
		return this._value;
	}

	@Override
	public String toString() {
		// Prints the raw text with no quotes or prefix, so a constant holding a prints as a.
		return getText();
	}

	public StringConst copy(final String value) {
		return new StringConst(value);
	}

	public String copyDefaultText() {
		return getText();
	}

	@Override
	public int hashCode() {
		// Computed by the Scala runtime from the product elements, so it agrees with equals, which
		// also compares only the text.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			// The text is compared null-safely, then other.canEqual(this) is asked so a subclass
			// that narrows canEqual can refuse the match and keep equality symmetric.
			boolean matches = o instanceof StringConst
					? (stringValueEquals(((StringConst) o).getText()) ? ((StringConst) o).canEqual(this) : false)
					: false;
			if (!matches) {
				return false;
			}
		}
		return true;
	}

	public String productPrefix() {
		return "StringCon";
	}

	public int productArity() {
		return 1;
	}

	public Object productElement(final int n) {
		if (n == 0) {
			return getText();
		}
		// Only index 0 exists, matching productArity 1; any other index, such as 1 or -1, throws
		// with the index as message.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
	}

	public boolean canEqual(final Object o) {
		return o instanceof StringConst;
	}

	/**
	 * Value equals.
	 * 
	 * @param value
	 *            the value
	 * @return true, if successful
	 */
	private boolean stringValueEquals(final String value) {
		String current = getText();
		if (value == null) {
			return current == null;
		} else {
			return value.equals(current);
		}
	}
}
