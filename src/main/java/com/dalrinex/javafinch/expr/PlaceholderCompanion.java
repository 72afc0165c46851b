/*
 * The singleton two-argument constructor function for PlaceholderOp, which takes a Soot Unit and a
 * PositionTag in that order. unapply returns both fields as a pair for pattern matching, or None
 * for a null node. The static initializer creates the instance, which the private constructor
 * stores in the static field.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

import soot.Unit;

public final class PlaceholderCompanion extends AbstractFunction2 implements ScalaObject, Serializable {
    public static PlaceholderCompanion instance;

    static {
        new PlaceholderCompanion();
    }

    public Object apply(Object x, Object y) {
        // Order matters: the first argument must be the Unit and the second the tag, or a cast
        // fails.
        return create((Unit) x, (PositionTag) y);
    }

    public final String toString() {
        return "Placeholder";
    }

    public Option unapply(PlaceholderOp placeholderOp) {
        if (placeholderOp == null) {
            return None$.MODULE$;
        }
        return new Some(new Tuple2(placeholderOp.getUnit(), placeholderOp.getTarget()));
    }

    public PlaceholderOp create(Unit unit, PositionTag block) {
        return new PlaceholderOp(unit, block);
    }

    public Object getInstance() {
        return instance;
    }

    private PlaceholderCompanion() {
        instance = this;
    }
}
