package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.Trace;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * A named root: a local variable, a synthetic name, or the identity of an unknown object.
 */
public class LazyKind extends FormulaKind implements Product, ScalaObject, Serializable {
    private final String name;

    /**
     * Summary.rewriteHandle evaluates a LazyKind against the caller's scope only when this holds.
     * A LazyKind left in a callee's summary roots the fields of an unknown value (a DeferredLink
     * of the same name), which rewriteLink keeps under resolve, so its fields keep their root.
     */
    public boolean isEvaluated() {
        return false;
    }

    public FormulaKind evaluate(Trace trace) {
        return this;
    }

    @Override
    public String toString() {
        return this.name;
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
            if (!(other instanceof LazyKind) || !(BoxesRunTime.equals(this.name, ((LazyKind) other).name)) || !((LazyKind) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "LazyKind";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.name;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof LazyKind;
    }

    public LazyKind(String name) {
        this.name = name;
        Product$class.$init$(this);
    }
}
