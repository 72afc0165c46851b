package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple6;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction6;
import scala.runtime.BoxesRunTime;

/**
 * A factory object for the {@link TableSwitch} case class.
 * 
 * @see TableSwitch
 */
public final class TableSwitchFactory
		extends
		AbstractFunction6<Expr3, Integer, Integer, List<Stmt3>, Stmt3, PositionTag, TableSwitch>
		implements ScalaObject, Serializable {

	/** The instance. */
	public static TableSwitchFactory INSTANCE = new TableSwitchFactory();

	/**
	 * To string.
	 * 
	 * @return the java.lang. string
	 */
	@Override
	public final String toString() {
		return "TableSwitch";
	}

	/**
	 * Extract fields.
	 * 
	 * @param obj
	 *            the obj
	 * @return the option of a tuple of key, low, high, cases, default case
	 *         and target
	 */
	public Option extractFields(final TableSwitch obj) {
		// Returns None only for a null switch. Otherwise it returns a Tuple6 in constructor order,
		// with low and high boxed.
		return obj == null ? None$.MODULE$
				: new Some(new Tuple6(obj.getKey(),
						BoxesRunTime.boxToInteger(obj.getLow()),
						BoxesRunTime.boxToInteger(obj.getHigh()),
						obj.getCases(), obj.getDefaultCase(), obj.getTarget()));
	}

	/**
	 * Make.
	 * 
	 * @param key
	 *            the key
	 * @param low
	 *            the low
	 * @param high
	 *            the high
	 * @param cases
	 *            the cases
	 * @param defaultCase
	 *            the default case
	 * @param target
	 *            the target
	 * @return the table switch
	 */
	public TableSwitch make(final Expr3 key, final int low, final int high,
			final List<Stmt3> cases, final Stmt3 defaultCase,
			final PositionTag target) {
		return new TableSwitch(key, low, high, cases, defaultCase, target);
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
	public TableSwitch apply(final Expr3 key, final Integer low,
			final Integer high, final List<Stmt3> cases,
			final Stmt3 defaultCase, final PositionTag target) {
		// BoxesRunTime.unboxToInt turns a null Integer into 0, so a missing low or high builds a
		// switch with 0 instead of throwing.
		return make(key, BoxesRunTime.unboxToInt(low),
				BoxesRunTime.unboxToInt(high), cases, defaultCase, target);
	}

	/**
	 * Instantiates a new table switch factory.
	 */
	private TableSwitchFactory() {
		// The constructor stores itself in INSTANCE, so the field already refers to this object
		// during static initialization.
		TableSwitchFactory.INSTANCE = this;
	}
}
