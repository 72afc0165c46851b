/*
 * Expression node that carries one name String and is exposed as a one-element scala.Product.
 * Equality compares the name null-safely, and hashing goes through the Scala runtime over that
 * same element. Unlike the other nodes, toString prints the bare name rather than a prefixed form.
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

public class ClassConExpr extends Expr3 implements Product, ScalaObject, Serializable {
	
	private final String name;

	/**
	 * Chains the companion function, String to ClassConExpr, with another function: andThen runs
	 * the given function on the built node, and compose runs it on the input first.
	 */
	public static final Function1 andThenFunction(Function1 function) {
		return ClassConCompanion.instance.andThen(function);
	}
	public static final Function1 composeFunction(Function1 function) {
		return ClassConCompanion.instance.compose(function);
	}
	public Iterator productIterator () {
		return Product$class.productIterator(this);
	}

	public Iterator productElements () {
		return Product$class.productElements(this);
	}

	public String getName () {
		return this.name;
	}
	public String getNameAlias() {
		return getName();
	}
	@Override
	public String toString() {
		// Returns the name itself, so a node named "Foo" prints as Foo, and a null name makes
		// toString return null.
		return getName();
	}
	public ClassConExpr copy (final String name) {
		return new ClassConExpr(name);
	}

	@Override
	public int hashCode () {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals (final java.lang.Object obj) {
		// Same reference is equal; otherwise the other must be a ClassConExpr with a null-safe
		// equal name whose canEqual accepts this.
		if (this != obj) {
			Object other = obj;
			boolean equals;
			if (other instanceof ClassConExpr) {
				ClassConExpr that = (ClassConExpr)other;
				equals = (nameEquals(that.getName()) ? ((ClassConExpr)obj).canEqual(this) : false);
			} else equals = false;
			if (!equals)
				return false; 
		}
		return true;
	}
	public java.lang.String productPrefix () {
		return "ClassCon";
	}

	public int productArity () {
		return 1;
	}

	public Object productElement (final int index) {
		// Index 0 is the name; any other index throws with that index as its message.
		if (index == 0)
			return getName();
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}

	public boolean canEqual (final java.lang.Object obj) {
		return obj instanceof ClassConExpr;
	}

	private final boolean nameEquals (final String name) {
		String thisName = getName();
		if (name == null) {
			if (thisName != null) {
				return false;
			} 
		}else {
			if (!name.equals(thisName))
				return false;
		}
		return true;
	}

	public ClassConExpr (final String name) {
		super();
		this.name = name;
		Product$class.$init$(this);
	}
}
