/*
 * The singleton two-argument constructor function for ParamRefOp, which takes a ClassRef and an
 * int index. unapply turns a node back into a (type, boxed index) pair for pattern matching, or
 * None for null. The static initializer creates the instance, and the constructor stores it in the
 * static field.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class ParamRefCompanion extends AbstractFunction2 implements ScalaObject, Serializable {
    public static ParamRefCompanion instance;

    static {
        new ParamRefCompanion();
    }

    public Object apply(Object x, Object y) {
        // The second argument arrives boxed and unboxToInt unwraps it; for example, Integer 2
        // becomes index 2, and null becomes 0.
        return create((ClassRef) x, BoxesRunTime.unboxToInt(y));
    }

    public final String toString() {
        return "ParamRef";
    }

    public Option unapply(ParamRefOp paramRefOp) {
        if (paramRefOp == null) {
            return None$.MODULE$;
        }
        // The index is boxed because Tuple2 holds objects.
        return new Some(new Tuple2(paramRefOp.getType(), BoxesRunTime.boxToInteger(paramRefOp.getIndex())));
    }

    public ParamRefOp create(ClassRef type, int index) {
        return new ParamRefOp(type, index);
    }

    public Object getInstance() {
        return instance;
    }

    private ParamRefCompanion() {
        instance = this;
    }
}
