/*
 * Singleton companion acting as a one-argument Scala function that builds FloatConstant2 nodes
 * from a boxed float, with unapply giving the boxed value back. The static block's constructor
 * call sets instance.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class FloatConstantObject extends AbstractFunction1 implements ScalaObject, Serializable {
    @Override
	public final String toString() { return "FloatCon"; }

	public Option unapply(FloatConstant2 node) {
        // The float comes back boxed inside Some; a null node gives None.
        return node == null ? None$.MODULE$ : new Some(BoxesRunTime.boxToFloat(node.getValue()));
    }

	public FloatConstant2 create(float value) {
		return new FloatConstant2(value);
	}

    public Object getInstance() { return instance; }

    /**
     * The argument is unboxed through BoxesRunTime, so it is expected to be a boxed float.
     */
    public Object apply(Object value) { return create(BoxesRunTime.unboxToFloat(value)); }

    private FloatConstantObject() { FloatConstantObject.instance = this;}
    public static FloatConstantObject instance;
    static { new FloatConstantObject(); }
}
