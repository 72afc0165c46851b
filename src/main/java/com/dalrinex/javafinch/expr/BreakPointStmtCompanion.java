/*
 * Singleton one-argument function: apply casts to PositionTag and calls create, and unapply gets
 * the position back, giving None for a null node. The static block creates the sole instance, and
 * readResolve keeps that instance across deserialisation.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class BreakPointStmtCompanion extends AbstractFunction1 implements ScalaObject, Serializable {
	public static BreakPointStmtCompanion instance;
	static {
		new BreakPointStmtCompanion();
	}

	private BreakPointStmtCompanion () {
		instance = this;
	}

	@Override
	public final java.lang.String toString () {
		return "BreakPoint";
	}

	public Option unapply (final BreakPointStmt breakPoint) {
		return ((Option)((breakPoint == null) ? None$.MODULE$ : new Some(breakPoint.getTarget())));
	}

	public BreakPointStmt create (final PositionTag position) {
		return new BreakPointStmt(position);
	}

	public java.lang.Object readResolve () {
		return BreakPointStmtCompanion.instance;
	}

	@Override
	public Object apply(Object v1) {
		return create((PositionTag)v1);
	}
}
