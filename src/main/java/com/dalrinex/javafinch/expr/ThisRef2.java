/*
 * Expression node for a this reference carrying one ClassRef, built in the Scala case-class
 * pattern; equality and hashing depend on that ref, printing does not, and ThisRefFactory.INSTANCE
 * supplies construction and the andThen and compose combinators.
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
import com.dalrinex.javafinch.expr.types.ClassRef;

/**
 * 클래스 자신(this)에 대한 레퍼런스를 표현한다.
 * 
 */
public class ThisRef2 extends Expr3 implements Product, ScalaObject, Serializable {

	/**
	 * Instantiates a new this ref2.
	 * 
	 * @param ref
	 *            the ref
	 */
	public ThisRef2(final ClassRef ref) {
		super();
		this._ref = ref;
		Product$class.$init$(this);
	}

	/** The _ref. */
	private final ClassRef _ref;

	public static final Function1 andThen(final Function1 function) {
		return ThisRefFactory.INSTANCE.andThen(function);
	}

	public static final Function1 compose(final Function1 function) {
		return ThisRefFactory.INSTANCE.compose(function);
	}

	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}

	public Iterator productElements() {
		return Product$class.productElements(this);
	}

	/**
	 * Gets the ref.
	 * 
	 * @return the ref
	 */
	public ClassRef getRef() {
		return this._ref;
	}

	/**
	 * To string.
	 * 
	 * @return the java.lang. string
	 */
	@Override
	public String toString() {
		// Always prints $THIS whatever the ref, while equals and hashCode include the ref, so two
		// instances with different refs print the same yet compare unequal.
		return "$THIS";
	}

	public ThisRef2 copy(final ClassRef ref) {
		return new ThisRef2(ref);
	}

	public ClassRef copyDefaultRef() {
		return getRef();
	}

	@Override
	public int hashCode() {
		// Derived from the single product element, the ref, so it agrees with equals.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			// Refs are compared null-safely, then other.canEqual(this) is consulted so a subclass
			// that narrows canEqual can refuse the match.
			boolean matches = o instanceof ThisRef2
					? (refEquals(((ThisRef2) o).getRef()) ? ((ThisRef2) o).canEqual(this) : false)
					: false;
			if (!matches) {
				return false;
			}
		}
		return true;
	}

	public String productPrefix() {
		return "ThisRef";
	}

	public int productArity() {
		return 1;
	}

	public Object productElement(final int n) {
		if (n == 0) {
			return getRef();
		}
		// Only index 0 is valid, matching productArity 1; other indices throw with the index as
		// message.
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
	}

	public boolean canEqual(final Object o) {
		return o instanceof ThisRef2;
	}

	/**
	 * Ref equals.
	 * 
	 * @param arg
	 *            the arg
	 * @return true, if successful
	 */
	private boolean refEquals(final ClassRef arg) {
		ClassRef current = getRef();
		// Two null refs count as equal; otherwise the argument's equals decides.
		return (arg == null) ? (current == null) : arg.equals(current);
	}
}
