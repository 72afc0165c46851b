package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

/**
 * A factory object for the {@link Throw} case class.
 * 
 * @see Throw
 */
public final class ThrowFactory
		extends
		AbstractFunction3<Expr3, List<Stmt3>, PositionTag, Throw> implements
		ScalaObject, Serializable {

	/** The instance. */
	public static ThrowFactory INSTANCE = new ThrowFactory();

	/**
	 * To string.
	 * 
	 * @return the java.lang. string
	 */
	@Override
	public final String toString() {
		return "Throw";
	}

	/**
	 * Extract fields.
	 * 
	 * @param obj
	 *            the obj
	 * @return the option of a tuple of exception, handlers and target
	 */
	public Option extractFields(final Throw obj) {
		// Returns None only for a null Throw. Otherwise it returns the three fields as a Tuple3 in
		// constructor order.
		return obj == null ? None$.MODULE$ : new Some(new Tuple3(
				obj.getException(), obj.getHandlers(), obj.getTarget()));
	}

	/**
	 * Make.
	 * 
	 * @param exception
	 *            the exception
	 * @param handlers
	 *            the handlers
	 * @param target
	 *            the target
	 * @return the throw
	 */
	public Throw make(final Expr3 exception, final List<Stmt3> handlers,
			final PositionTag target) {
		return new Throw(exception, handlers, target);
	}

	/**
	 * Instance.
	 * 
	 * @return the object
	 */
	public Object getInstance() {
		return INSTANCE;
	}

	@Override
	public Throw apply(final Expr3 exception, final List<Stmt3> handlers,
			final PositionTag target) {
		// Forwards to make with no argument checks, so null fields are accepted.
		return make(exception, handlers, target);
	}

	/**
	 * Instantiates a new throw factory.
	 */
	private ThrowFactory() {
		// The constructor stores itself in INSTANCE, so the field already refers to this object
		// during static initialization.
		ThrowFactory.INSTANCE = this;
	}
}
