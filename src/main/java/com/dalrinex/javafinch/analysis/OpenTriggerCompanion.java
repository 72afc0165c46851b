/*
 * Singleton companion for OpenTrigger that also works as a two-argument function building a
 * trigger from an Expression and a Trace. OpenTrigger's static tupled and curried helpers come
 * from it.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class OpenTriggerCompanion extends AbstractFunction2 implements ScalaObject, Serializable {
	public static OpenTriggerCompanion INSTANCE;
	
	static {
		new OpenTriggerCompanion();
	}
	
	private OpenTriggerCompanion() {
		INSTANCE = this;
	}

	@Override
	public final String toString() {
		return "OpenTrigger";
	}
	
	/**
	 * Null gives None; otherwise returns the (action, location) pair.
	 */
	public Option unapply(OpenTrigger trigger) {
		Option returnVal;
		
		if(trigger == null) {
			returnVal = None$.MODULE$;
		}
		else {
			returnVal = new Some(new Tuple2(trigger.getAction(), trigger.getLocation()));
		}
		
		return returnVal;
	}

	public OpenTrigger apply(Expression v1, Trace v2) {
		return new OpenTrigger(v1, v2);
	}
	
	/**
	 * Keeps the singleton after deserialization.
	 */
	public Object readResolve() {
		return INSTANCE;
	}
	
	/**
	 * Untyped entry used through the function interface; it casts both arguments and fails on
	 * other types.
	 */
	public Object apply(Object v1, Object v2) {
		return this.apply((Expression) v1, (Trace) v2);
	}
}
