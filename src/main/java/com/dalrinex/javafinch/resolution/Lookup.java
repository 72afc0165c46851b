package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.analysis.Memory;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.ScalaObject;
import scala.Tuple2;

/**
 * Makes the trigger of a dereference: a field access or the receiver of a call.
 */
public final class Lookup implements ScalaObject {
    public static Lookup INSTANCE;

    static {
        new Lookup();
    }

    /**
     * The dereference of value (written text in the source) at the memory's current statement,
     * bound to that memory.
     */
    public Tuple2 create(String text, Expression value, Memory memory) {
        return new NullDeref(text, value, memory.getScope().getSpot()).withMemory(memory);
    }

    private Lookup() {
        INSTANCE = this;
    }
}
