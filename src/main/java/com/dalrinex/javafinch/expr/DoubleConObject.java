/*
 * Singleton companion for DoubleCon. As a one-argument function it unboxes its argument and builds
 * a node, and unapply returns the node's value boxed.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class DoubleConObject extends
        AbstractFunction1 implements ScalaObject,
        Serializable {

    public static DoubleConObject instance;

    static {
        new DoubleConObject();
    }

    public final String toString() {
        return "DoubleCon";
    }

    public Option unapply(DoubleCon doubleCon) {
        return doubleCon == null ? None$.MODULE$
                : new Some(BoxesRunTime.boxToDouble(doubleCon.getValue()));
    }

    public DoubleCon create(double value) {
        return new DoubleCon(value);
    }

    public Object instance() {
        return instance;
    }

    public Object apply(Object v1) {
        // unboxToDouble turns null into 0.0, so apply(null) builds a zero constant. A non-Double
        // argument throws ClassCastException.
        return create(BoxesRunTime.unboxToDouble(v1));
    }

    private DoubleConObject() {
        instance = this;
    }
}
