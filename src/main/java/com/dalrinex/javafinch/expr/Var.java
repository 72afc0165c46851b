/*
 * Expression node holding a name and a ClassRef stored as its value type, built in the Scala
 * case-class pattern; equality and hashing use both fields while printing uses only the name, and
 * VarFactory.INSTANCE supplies construction and the tupled and curried forms.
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
 * 변수 <br/> 인자
 * 
 */
public class Var extends Expr3 implements Product, ScalaObject, Serializable {

	/**
	 * Instantiates a new var.
	 * 
	 * @param name
	 *            the name
	 * @param valueType
	 *            the value type
	 */
	public Var(final String name, final ClassRef valueType) {
		super();
		this._name = name;
		this._valueType = valueType;
		Product$class.$init$(this);
	}

	/** The _name. */
	private final String _name;

	/** The _value type. */
	private final ClassRef _valueType;

	/**
	 * Forward to the factory singleton so Var construction is available as a function taking a
	 * pair or one argument at a time.
	 */
	public static final Function1 tupled() {
		return VarFactory.INSTANCE.tupled();
	}

	public static final Function1 curry() {
		return VarFactory.INSTANCE.curry();
	}

	public static final Function1 curried() {
		return VarFactory.INSTANCE.curried();
	}

	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}

	public Iterator productElements() {
		return Product$class.productElements(this);
	}

	/**
	 * Gets the var name.
	 * 
	 * @return the var name
	 */
	public String getVarName() {
		return this._name;
	}

	/**
	 * Gets the value type.
	 * 
	 * @return the value type
	 */
	public ClassRef getValueType() {
		return this._valueType;
	}

	@Override
	public String toString() {
		// Prints only the name, while equals compares name and value type, so Var("x", a) and
		// Var("x", b) with unequal refs print alike yet are not equal.
		return getVarName();
	}

	public Var copy(final String name, final ClassRef valueType) {
		return new Var(name, valueType);
	}

	public ClassRef copyDefaultValueType() {
		return getValueType();
	}

	public String copyDefaultName() {
		return getVarName();
	}

	@Override
	public int hashCode() {
		// Computed from both product elements, name and value type, matching what equals compares.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals(final Object o) {
		if (this != o) {
			boolean matches;
			if (o instanceof Var) {
				Var other = (Var) o;
				// This calls the private two-argument equals overload, not Object.equals; then
				// other.canEqual(this) lets a subclass decline the match.
				matches = equals(other.getVarName(), other.getValueType())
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
		return "Var";
	}

	public int productArity() {
		return 2;
	}

	public Object productElement(final int n) {
		Object element;
		switch (n) {
			case 0:
				element = getVarName();
				break;
			case 1:
				element = getValueType();
				break;
			default:
				// Index 0 is the name and 1 the value type, matching productArity 2; any other
				// index throws with the index as message.
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
		}
		return element;
	}

	public boolean canEqual(final Object o) {
		return o instanceof Var;
	}

	/**
	 * Value equals.
	 * 
	 * @param varName
	 *            the var name
	 * @param varValueType
	 *            the var value type
	 * @return true, if successful
	 */
	private boolean equals(final String varName, final ClassRef varValueType) {
		// Null-safe on both fields, with two nulls counting as equal; the value type is checked
		// only once the names match.
		return ((varName == null) ? (this._name == null) : varName
				.equals(this._name))
				&& ((varValueType == null) ? (this._valueType == null)
						: varValueType.equals(this._valueType));
	}
}
