/*
 * Switch statement node for the expression tree: it holds the key expression, the low and high
 * bounds, the list of case statements, the default statement and the target position tag behind
 * Stmt2's abstract getTarget. It follows the Scala case-class pattern, so equality, hashing and
 * printing all walk the six fields in constructor order, and TableSwitchFactory.INSTANCE provides
 * construction and the tupled and curried function forms.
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
 * The Class TableSwitch.
 */
public class TableSwitch extends Stmt2 implements Product, ScalaObject, Serializable {

	/** The key. */
	private final Expr3 _key;

	/** The low. */
	private final int _low;

	/** The high. */
	private final int _high;

	/** The cases. */
	private final List<Stmt3> _cases;

	/** The default case. */
	private final Stmt3 _defaultCase;

	/**
	 * Instantiates a new table switch.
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
	 */
	public TableSwitch(final Expr3 key, final int low, final int high,
			final List<Stmt3> cases, final Stmt3 defaultCase,
			final PositionTag target) {
		// The values are stored as given; nothing checks that low is at most high or that the case
		// list length matches high minus low plus one.
		super();
		this._key = key;
		this._low = low;
		this._high = high;
		this._cases = cases;
		this._defaultCase = defaultCase;
		this._target = target;
		Product$class.$init$(this);
	}

	/**
	 * These forward to the factory singleton, which as a six-argument Scala function can be turned
	 * into a function over a six-tuple or a chain of one-argument functions.
	 */
	public static final Function1 tupled() {
		return TableSwitchFactory.INSTANCE.tupled();
	}

	public static final Function1 curry() {
		return TableSwitchFactory.INSTANCE.curry();
	}

	public static final Function1 curried() {
		return TableSwitchFactory.INSTANCE.curried();
	}

	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}

	public Iterator productElements() {
		return Product$class.productElements(this);
	}

	public Expr3 getKey() {
		return this._key;
	}

	public int getLow() {
		return this._low;
	}

	public int getHigh() {
		return this._high;
	}

	public List getCases() {
		return this._cases;
	}

	public Stmt3 getDefaultCase() {
		return this._defaultCase;
	}

	@Override
	public String toString() {
		// The Scala runtime prints productPrefix and then the elements in parentheses, so a switch
		// with low 0 and high 2 prints like TableSwitch(key,0,2,List(...),default,target).
		return ScalaRunTime$.MODULE$._toString(this);
	}

	/** The target. */
	private final PositionTag _target;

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

	public Stmt3 copyDefaultDefaultCase() {
		return getDefaultCase();
	}

	public List<Stmt3> copyDefaultCases() {
		return getCases();
	}

	public int copyDefaultHigh() {
		return getHigh();
	}

	public int copyDefaultLow() {
		return getLow();
	}

	public Expr3 copyDefaultKey() {
		return getKey();
	}

	public TableSwitch copy(final Expr3 key, final int low, final int high,
			final List<Stmt3> cases, final Stmt3 defaultCase,
			final PositionTag target) {
		return new TableSwitch(key, low, high, cases, defaultCase, target);
	}

	@Override
	public int hashCode() {
		// Hashes over the product elements, which are the same six fields equals compares, so
		// equal switches hash alike.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			boolean matches;
			if (o instanceof TableSwitch) {
				TableSwitch other = (TableSwitch) o;
				// The other node's fields are compared against this one's, then
				// other.canEqual(this) lets a subclass with a narrower canEqual decline, keeping
				// equality symmetric.
				matches = equals(other.getKey(), other.getLow(), other.getHigh(),
						other.getCases(), other.getDefaultCase(), other.getTarget())
						? other.canEqual(this) : false;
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
		return "TableSwitch";
	}

	public int productArity() {
		return 6;
	}

	public Object productElement(final int n) {
		Object element;
		switch (n) {
			case 0:
				element = getKey();
				break;
			case 1:
				// The int bounds are boxed because productElement returns Object.
				element = BoxesRunTime.boxToInteger(getLow());
				break;
			case 2:
				element = BoxesRunTime.boxToInteger(getHigh());
				break;
			case 3:
				element = getCases();
				break;
			case 4:
				element = getDefaultCase();
				break;
			case 5:
				element = getTarget();
				break;
			default:
				// Valid indices are 0 to 5, matching productArity 6; any other index throws with
				// the index as message.
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
		}
		return element;
	}

	public boolean canEqual(final Object o) {
		return o instanceof TableSwitch;
	}

	/**
	 * Value equals.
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
	 * @return true, if successful
	 */
	private boolean equals(final Expr3 key, final int low, final int high,
			final List<Stmt3> cases, final Stmt3 defaultCase,
			final PositionTag target) {
		// Each reference field is compared null-safely, with two nulls counting as equal, while
		// low and high compare by ==; the chain stops at the first mismatch.
		return ((key == null) ? (this._key == null) : key.equals(this._key))
				&& (low == this._low) && (high == this._high)
				&& ((cases == null) ? (this._cases == null) : cases
						.equals(this._cases))
				&& ((defaultCase == null) ? (this._defaultCase == null)
						: defaultCase.equals(this._defaultCase))
				&& ((target == null) ? (this._target == null) : target
						.equals(this._target));
	}
}
