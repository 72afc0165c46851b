/*
 * Single factory and extractor for IntegerConNode. It is a one-argument function, so create wraps
 * an int and unapply returns the boxed value.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IntegerConCompanion extends AbstractFunction1 implements ScalaObject, Serializable {
    public static IntegerConCompanion instance;

    static {
        // Loading the class runs the private constructor, which stores itself in instance for
        // IntegerConNode's static helpers.
        new IntegerConCompanion();
    }

    @Override
    public final String toString() {
        return "IntegerCon";
    }

    public IntegerConNode create(int value) {
        return new IntegerConNode(value);
    }

    /**
     * A null node gives None; otherwise Some holding the value boxed as an Integer.
     */
    public Option unapply(IntegerConNode node) {
        Option result = null;
        if (node == null) {
            result = None$.MODULE$;
        } else {
            result = new Some(BoxesRunTime.boxToInteger(node.getValue()));
        }
        return result;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Scala's unboxToInt turns a null argument into 0, so apply(null) builds a node of value 0
     * rather than failing.
     */
    public Object apply(Object value) {
        return create(BoxesRunTime.unboxToInt(value));
    }

    private IntegerConCompanion() {
        IntegerConCompanion.instance = this;
    }
}
