/*
 * A serializable function that turns one Soot Unit into a Stmt3 through
 * StmtRewriter.INSTANCE.fromUnit; a non-Unit argument fails the cast.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import soot.Unit;

public final class UnitConverter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Object apply(Object v1) {
        return convertUnit((Unit) v1);
    }

    public final Stmt3 convertUnit(Unit source) {
        return StmtRewriter.INSTANCE.fromUnit(source);
    }
}
