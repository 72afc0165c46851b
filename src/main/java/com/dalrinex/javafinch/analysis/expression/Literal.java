/*
 * Represents the null value together with the History of where it came from, which alarms report.
 * Comparisons treat every null as the same value through Expression.sameAs, but equality and
 * hashing here include the History, so nulls from different origins stay distinct in maps and
 * sets. withDelta fills in an empty History once, and getNode exposes it.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.NullTypeIr;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The null value. Its History records where the null came from (the steps an alarm reports).
 */
public class Literal extends Expression implements Product, ScalaObject, Serializable {
    private final History history;

    public History getHistory() {
        return this.history;
    }

    @Override
    public ClassRef valueType() {
        // Every null has the null type, whatever its History.
        return NullTypeIr.instance;
    }

    /**
     * A null without origin takes the trace as the place the null constant comes from.
     */
    @Override
    public Expression withDelta(Trace trace) {
        // A History that is already set is kept, so the first point that anchors a null stays its
        // origin.
        return this.history.isEmpty3() ? new Literal(this.history.push(parameter.source, trace)) : this;
    }

    @Override
    public Object getNode() {
        return getHistory();
    }

    @Override
    public String toString() {
        // All nulls print alike, so the text cannot tell histories apart even though equals can.
        return "null";
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The comparison runs on the History alone.
            if (!(other instanceof Literal) || !(BoxesRunTime.equals(this.history, ((Literal) other).history)) || !((Literal) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Literal";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.history;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Literal;
    }

    public Literal(History history) {
        this.history = history;
        Product$class.$init$(this);
    }
}
