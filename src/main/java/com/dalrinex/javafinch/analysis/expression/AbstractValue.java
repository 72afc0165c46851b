package com.dalrinex.javafinch.analysis.expression;

import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * An abstract location: a root kind and an optional label (a field name, "*array*" for all
 * elements of an array, "*resource*" for the stream a wrapper holds; None for the root itself).
 */
public class AbstractValue implements Product, ScalaObject, Serializable {
    private final FormulaKind kind;
    private final Option label;

    public FormulaKind getKind() {
        return this.kind;
    }

    public Option getLabel() {
        return this.label;
    }

    /**
     * True for a location that outlives the method: rooted at a parameter, this or a static.
     */
    public boolean isResolved() {
        return this.kind instanceof FieldRef || ArrayRef.instance.equals(this.kind) || this.kind instanceof ExternalKind
                || (this.kind instanceof Quantifier && ((Quantifier) this.kind).getHandle().isResolved());
    }

    /**
     * True when this location's root is the given kind.
     */
    public boolean matches(Object kind) {
        return BoxesRunTime.equals(this.kind, kind);
    }

    @Override
    public String toString() {
        return this.label.isDefined() ? this.kind + "." + this.label.get() : this.kind.toString();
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
            if (!(other instanceof AbstractValue) || !(BoxesRunTime.equals(this.kind, ((AbstractValue) other).kind) && BoxesRunTime.equals(this.label, ((AbstractValue) other).label)) || !((AbstractValue) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "AbstractValue";
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.kind;
        case 1:
            return this.label;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof AbstractValue;
    }

    public AbstractValue(FormulaKind kind, Option label) {
        this.kind = kind;
        this.label = label;
        Product$class.$init$(this);
    }
}
