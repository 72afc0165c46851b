/*
 * A serializable list function that puts a pair of exception class name and converted handler
 * statement at the head of its input list. TrapFolder chains it after the function already stored
 * for a trap's begin unit.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

import soot.Unit;

public final class TrapHandlerPrepender extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Unit handlerUnit;
    private final String exceptionName;

    public final Object apply(Object v1) {
        return prependHandler((List) v1);
    }

    public TrapHandlerPrepender(TrapFolder folder, String exceptionName, Unit handlerUnit) {
        this.exceptionName = exceptionName;
        this.handlerUnit = handlerUnit;
    }

    public final List prependHandler(List list) {
        // The handler unit is converted on each call, not at construction; applied to a list L,
        // this returns (name, stmt) :: L.
        return list.$colon$colon(new Tuple2(this.exceptionName, StmtRewriter.INSTANCE.fromUnit(this.handlerUnit)));
    }
}
