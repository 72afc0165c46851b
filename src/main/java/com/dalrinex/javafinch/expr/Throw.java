/*
 * Statement node for throwing an exception: it holds the exception expression, a list of handler
 * statements and the target position tag behind Stmt2's getTarget. Following the Scala case-class
 * pattern, equality, hashing and printing all cover these three fields in constructor order, and
 * ThrowFactory.INSTANCE supplies construction along with the tupled and curried function forms.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The Class Throw.
 */
public class Throw extends Stmt2 implements Product, ScalaObject, Serializable {

	/** The exception. */
	private final Expr3 _exception;

	/** The handlers. */
	private final List<Stmt3> _handlers;

	/** The target. */
	private final PositionTag _target;

	/**
	 * Instantiates a new throw.
	 * 
	 * @param exception
	 *            the exception
	 * @param handlers
	 *            the handlers
	 * @param target
	 *            the target
	 */
	public Throw(final Expr3 exception, final List<Stmt3> handlers,
			final PositionTag target) {
		super();
		this._exception = exception;
		this._handlers = handlers;
		this._target = target;
		Product$class.$init$(this);
	}

	/**
	 * Forward to the factory singleton, a three-argument Scala function, for its tuple-taking or
	 * one-argument-at-a-time forms.
	 */
	public static final Function1 tupled() {
		return ThrowFactory.INSTANCE.tupled();
	}

	public static final Function1 curry() {
		return ThrowFactory.INSTANCE.curry();
	}

	public static final Function1 curried() {
		return ThrowFactory.INSTANCE.curried();
	}

	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}

	public Iterator productElements() {
		return Product$class.productElements(this);
	}

	public Expr3 getException() {
		return this._exception;
	}

	/**
	 * Returned as a raw List although the field is declared with Stmt3 elements, so callers get
	 * untyped elements.
	 */
	public List getHandlers() {
		return this._handlers;
	}

	/**
	 * Gets the target.
	 * 
	 * @return the target
	 */
	@Override
	public PositionTag getTarget() {
		return this._target;
	}

	public PositionTag copyDefaultTarget() {
		return getTarget();
	}

	public List<Stmt3> copyDefaultHandlers() {
		return getHandlers();
	}

	public Expr3 copyDefaultException() {
		return getException();
	}

	/**
	 * Builds a new node; the copyDefault methods above return the current values to reuse for
	 * arguments left unchanged.
	 */
	public Throw copy(final Expr3 exception, final List<Stmt3> handlers,
			final PositionTag target) {
		return new Throw(exception, handlers, target);
	}

	@Override
	public int hashCode() {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	/**
	 * To string.
	 * 
	 * @return the java.lang. string
	 */
	@Override
	public String toString() {
		// Prints productPrefix and the three elements, for example Throw(e,List(),target) for an
		// empty handler list.
		return ScalaRunTime$.MODULE$._toString(this);
	}

	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			boolean matches;
			if (o instanceof Throw) {
				Throw other = (Throw) o;
				// The other node's fields are compared against this one's, then
				// other.canEqual(this) lets a subclass with a narrower canEqual decline, so
				// equality stays symmetric.
				matches = valueEquals(other.getException(), other.getHandlers(),
						other.getTarget()) ? other.canEqual(this) : false;
			} else {
				matches = false;
			}
			if (!matches) {
				return false;
			}
		}
		return true;
	}

	public String productPrefix() {
		return "Throw";
	}

	public int productArity() {
		return 3;
	}

	public Object productElement(final int n) {
		Object element;
		switch (n) {
			case 0:
				element = getException();
				break;
			case 1:
				element = getHandlers();
				break;
			case 2:
				element = getTarget();
				break;
			default:
				// Indices 0 to 2 map to exception, handlers and target, matching productArity 3;
				// others throw with the index as message.
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
		}
		return element;
	}

	public boolean canEqual(final Object o) {
		return o instanceof Throw;
	}

	/**
	 * Value equals.
	 * 
	 * @param exception
	 *            the exception
	 * @param handlers
	 *            the handlers
	 * @param target
	 *            the target
	 * @return true, if successful
	 */
	private boolean valueEquals(final Expr3 exception,
			final List<Stmt3> handlers, final PositionTag target) {
		// Null-safe on each field, treating two nulls as equal; comparison stops at the first
		// field that differs.
		return ((exception == null) ? (this._exception == null) : exception
					.equals(this._exception))
				&& ((handlers == null) ? (this._handlers == null) : handlers
						.equals(this._handlers))
				&& ((target == null) ? (this._target == null) : target
						.equals(this._target));
	}
}
