/*
 * Singleton companion for Trace. The static initializer runs the private constructor, which stores
 * itself in instance and builds the default trace from a dummy location statement and an empty
 * Context. unapply returns spot and history as a pair for pattern matching, or None for null.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.JimpleTranslator;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.StmtRewriter;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final class TraceCompanion implements ScalaObject, Serializable {
	public static TraceCompanion instance;
	private final Trace defaultTrace;

	public Trace getDefaultTrace() {
		return this.defaultTrace;
	}

	public Option unapply(Trace p) {
		if (p == null)
			return None$.MODULE$;
		return new Some(new Tuple2(p.getSpot(), p.getHistory()));
	}

	public Trace create(Stmt3 spot, Context history) {
		return new Trace(spot, history);
	}

	public Object getInstance() {
		return instance;
	}

	static {
		new TraceCompanion();
	}

	private TraceCompanion() {
		instance = this;
		this.defaultTrace = new Trace(StmtRewriter.INSTANCE.fromValue(JimpleTranslator.instance.getDummyLocation()),
				ContextStore.INSTANCE.getEmpty());
	}
}
