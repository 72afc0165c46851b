/*
 * Singleton three-argument function for AssignStmt: apply casts its arguments and calls create,
 * and unapply returns the three fields as a Tuple3, or None for a null node.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class AssignStmtCompanion extends AbstractFunction3 implements ScalaObject, Serializable {
	public static AssignStmtCompanion instance;
	static {
		// Runs the private constructor, which stores itself in instance; readResolve returns that
		// object, so deserialising gives back the same singleton.
		new AssignStmtCompanion();
	}

	private AssignStmtCompanion () {
		instance = this;
	}

	@Override
	public final java.lang.String toString () {
		return "Assign";
	}

	public Option unapply (final AssignStmt assign) {
		return ((Option)((assign == null) ? None$.MODULE$ : new Some(new Tuple3(assign.getLeft(), assign.getRight(), assign.getTarget()))));
	}

	public AssignStmt create (final Expr3 left, final Expr3 right, final PositionTag position) {
		return new AssignStmt(left, right, position);
	}

	public java.lang.Object readResolve () {
		return AssignStmtCompanion.instance;
	}

	@Override
	public Object apply(Object v1, Object v2, Object v3) {
		return create((Expr3)v1, (Expr3)v2, (PositionTag)v3);
	}
}
