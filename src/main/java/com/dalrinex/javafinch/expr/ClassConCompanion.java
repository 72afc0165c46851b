/*
 * Singleton one-argument function that builds a ClassConExpr from a name String through create.
 * Its unapply returns Some(name) for a node and None for null. The static block makes the only
 * instance, and readResolve returns it after deserialisation.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class ClassConCompanion extends AbstractFunction1 implements ScalaObject, Serializable {
	public static ClassConCompanion instance;
	static {
		new ClassConCompanion();
	}

	private ClassConCompanion () {
		instance = this;
	}

	@Override
	public final java.lang.String toString () {
		return "ClassCon";
	}

	public Option unapply (final ClassConExpr classCon) {
		return ((Option)((classCon == null) ? None$.MODULE$ : new Some(classCon.getName())));
	}

	public ClassConExpr create (final String name) {
		return new ClassConExpr(name);
	}

	public java.lang.Object readResolve () {
		return ClassConCompanion.instance;
	}

	@Override
	public Object apply(Object v1) {
		return create((String)v1);
	}
}
