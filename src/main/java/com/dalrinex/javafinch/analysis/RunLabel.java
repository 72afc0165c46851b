/*
 * Wraps a statement in a zero-argument function whose result is the text Run: followed by the
 * statement's string form.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

/** Supplies the text "Run: " followed by the block, on demand. */
public final class RunLabel extends AbstractFunction0 implements Serializable
{

    public static final long SERIAL_VERSION = 0L;

    private final Stmt3 block;

    public final String describe () {
        // The string is rebuilt on every call, so it follows the block's toString at call time; a
        // block printing as B gives Run: B.
        return new scala.collection.mutable.StringBuilder ().append ("Run: ").append (block).toString ();
    }

    public final Object apply () {
        return describe ();
    }


    public RunLabel (Stmt3 block) {
        this.block = block;
    }
}
