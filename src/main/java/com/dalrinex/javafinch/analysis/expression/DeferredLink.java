/*
 * Holds the unknown value of a type, optionally tied to a call payload and a name. getName derives
 * the printed name, kind and exits build on it, and withName fixes the name once. equals compares
 * all three fields, while matches ignores the name so differently named unknowns of one type and
 * call still match.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Set;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The unknown value of a type. The payload is None or Some((MethodSig, List of arguments)) for the
 * unknown result of a call. Without a name of its own it is named after its type and payload;
 * withName gives it the assigned variable and program point.
 */
public class DeferredLink extends Expression implements Product, ScalaObject, Serializable {
    private final ClassRef type;
    private final Option payload;
    private final Option name;

    /**
     * A set name wins; otherwise the type alone, or the call signature followed by its arguments,
     * e.g. payload (sig, List(a, b)) gives sig[a,b] and an empty list gives sig[].
     */
    public String getName() {
        if (this.name.isDefined()) {
            return (String) this.name.get();
        }
        if (this.payload.isEmpty()) {
            return this.type.toString();
        }
        Tuple2 call = (Tuple2) this.payload.get();
        return call._1() + ((TraversableOnce) call._2()).mkString("[", ",", "]");
    }

    @Override
    public FormulaKind kind() {
        // A new LazyKind is built on every call, so the kind follows whatever getName returns.
        return new LazyKind(getName());
    }

    @Override
    public ClassRef valueType() {
        return this.type;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public Set exits() {
        // The only exit is this link's own kind with the default label.
        return Expression.single(new AbstractValue(kind(), RefKind.instance.defaultKind()));
    }

    @Override
    public Expression withName(String name, Trace trace) {
        // Only the first naming takes effect: an already named link returns itself, so a later
        // call with another name or trace changes nothing.
        return this.name.isEmpty() ? new DeferredLink(this.type, this.payload, new Some(name + "@" + Expression.site(trace))) : this;
    }

    /**
     * Same type and matching payload; names are not compared.
     */
    public boolean matches(DeferredLink other) {
        // Payloads match when both are None, or both are defined and PairComparator accepts the
        // pairs; None against Some is false.
        return BoxesRunTime.equals(this.type, other.type) && (this.payload.isEmpty()
                ? other.payload.isEmpty()
                : other.payload.isDefined() && PairComparator.instance.matches((Tuple2) this.payload.get(), (Tuple2) other.payload.get()));
    }

    @Override
    public String toString() {
        // For an unnamed link with no payload of type T this prints ?T.
        return "?" + getName();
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
            // Unlike matches, name is compared too, so renamed copies of one unknown are unequal.
            if (!(other instanceof DeferredLink) || !(BoxesRunTime.equals(this.type, ((DeferredLink) other).type) && BoxesRunTime.equals(this.payload, ((DeferredLink) other).payload) && BoxesRunTime.equals(this.name, ((DeferredLink) other).name)) || !((DeferredLink) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "DeferredLink";
    }

    public int productArity() {
        return 3;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.type;
        case 1:
            return this.payload;
        case 2:
            return this.name;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof DeferredLink;
    }

    public DeferredLink(ClassRef type, Option payload, Option name) {
        this.type = type;
        this.payload = payload;
        this.name = name;
        // Product init runs after all three fields are set.
        Product$class.$init$(this);
    }
}
