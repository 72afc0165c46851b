package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import scala.None$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;

/**
 * An abstract value: Constant, Marker (string), Literal (null), Placeholder (object allocated
 * here), DeferredLink (unknown value of a type) or ErrorValue (symbolic value). Immutable; every
 * subclass is a case class with value equality, and prints a deterministic text that differs for
 * different symbols (solver variables and summary order depend on it).
 */
public abstract class Expression implements ScalaObject, Serializable {

    public abstract ClassRef valueType();

    /**
     * The object this value denotes; its fields are keyed AbstractValue(kind(), Some(field)).
     * Values that are not objects still get a kind of their own.
     */
    public FormulaKind kind() {
        return new LazyKind(toString());
    }

    /**
     * True for the symbolic, solver-backed values (ErrorValue and DeferredLink).
     */
    public boolean isConstant() {
        return false;
    }

    /**
     * True for a value rooted at a parameter, this or a static: a caller may still resolve it.
     */
    public boolean isResolved() {
        return false;
    }

    /**
     * Handles whose entry values this value mentions.
     */
    public Set entries() {
        return Set$.MODULE$.empty();
    }

    /**
     * Identities of the internal symbols this value mentions.
     */
    public Set exits() {
        return Set$.MODULE$.empty();
    }

    public Set getKeys() {
        return (Set) ((GenSetLike) entries()).union((GenSet) exits());
    }

    public Expression plus(Expression other) {
        if (this instanceof Constant && other instanceof Constant) {
            return new Constant(((Constant) this).getValue() + ((Constant) other).getValue());
        }
        return isNumber(this) && isNumber(other)
                ? new ErrorValue(new PairBody(this, other), IntTypeIr.instance)
                : unknown(IntTypeIr.instance, " + ", other);
    }

    public Expression minus(Expression other) {
        if (this instanceof Constant && other instanceof Constant) {
            return new Constant(((Constant) this).getValue() - ((Constant) other).getValue());
        }
        // x - c is kept as the sum x + (-c); a difference of two symbols is not expressible.
        return isNumber(this) && other instanceof Constant
                ? new ErrorValue(new PairBody(this, new Constant(-((Constant) other).getValue())), IntTypeIr.instance)
                : unknown(IntTypeIr.instance, " - ", other);
    }

    public Expression times(Expression other) {
        return this instanceof Constant && other instanceof Constant
                ? new Constant(((Constant) this).getValue() * ((Constant) other).getValue())
                : unknown(IntTypeIr.instance, " * ", other);
    }

    public Expression dividedBy(Expression other) {
        return this instanceof Constant && other instanceof Constant && ((Constant) other).getValue() != 0
                ? new Constant(((Constant) this).getValue() / ((Constant) other).getValue())
                : unknown(IntTypeIr.instance, " / ", other);
    }

    public Expression negate() {
        return this instanceof Constant
                ? new Constant(-((Constant) this).getValue())
                : new DeferredLink(IntTypeIr.instance, None$.MODULE$, new Some("(-" + this + ")"));
    }

    /**
     * Constant(1) or Constant(0) when the outcome is known, otherwise an unknown boolean.
     */
    public Expression equalTo(Expression other) {
        int same = sameAs(other);
        return same < 0 ? unknown(BooleanTypeIr.instance, " == ", other) : new Constant(same);
    }

    public Expression notEqualTo(Expression other) {
        int same = sameAs(other);
        return same < 0 ? unknown(BooleanTypeIr.instance, " != ", other) : new Constant(1 - same);
    }

    public Expression lessThan(Expression other) {
        return compare(other, " < ");
    }

    public Expression lessOrEqual(Expression other) {
        return compare(other, " <= ");
    }

    public Expression greaterThan(Expression other) {
        return compare(other, " > ");
    }

    public Expression greaterOrEqual(Expression other) {
        return compare(other, " >= ");
    }

    /**
     * A cast keeps the value: a reference cast does not change the object, and the static type
     * stays part of the value's identity.
     */
    public Expression cast(ClassRef type) {
        return this;
    }

    /**
     * Names the value after the variable it is assigned to. Only a DeferredLink without a name
     * takes one; every other value, and a named one, keeps its identity.
     */
    public Expression withName(String name, Trace trace) {
        return this;
    }

    /**
     * Summary.rewriteLink calls resolve only on a Placeholder or a DeferredLink, with the caller's
     * scope at the call, and rewrites every other value through the caller's maps. Analyzer2
     * resolves the return value against the method's own scope, where a value stays the one its
     * memory holds. Placeholder overrides this. A DeferredLink carries no trace of the method that
     * made it, so it cannot tell that scope from a caller's and stays: two calls of one analysed
     * method that return an unknown share it.
     */
    public Expression resolve(Trace trace) {
        return this;
    }

    /**
     * Summary.prune projects the resources a path keeps, and relabels those it loses, against the
     * method's own scope at the path end: each caller resolves a kept one when it applies the
     * summary, and LeakReporter reports a lost one from the trace it was opened at, so both stay.
     */
    public Expression project(Trace trace) {
        return this;
    }

    public Expression relabel(Trace trace) {
        return this;
    }

    /**
     * Anchors the value's provenance at the trace; only a Literal without origin takes it.
     */
    public Expression withDelta(Trace trace) {
        return this;
    }

    /**
     * The provenance the value carries (a Literal's History), or None.
     */
    public Object getNode() {
        return None$.MODULE$;
    }

    /**
     * ResolveSortMapper hands the rewritten value the provenance of the callee's value. A null
     * keeps its History, which the caller's alarm unwinds into the call (the null maybe() returns
     * to useReturn in the samples), so the value stays.
     */
    public Expression withoutNode(Object node) {
        return this;
    }

    /**
     * 1 when both sides are surely the same value, 0 when surely different, -1 when unknown.
     */
    private int sameAs(Expression other) {
        if (this.equals(other) || (this instanceof Literal && other instanceof Literal)) {
            return 1;
        }
        if (this instanceof Constant && other instanceof Constant) {
            return 0;
        }
        return isKnownObject(this) && isKnownObject(other) ? 0 : -1;
    }

    private Expression compare(Expression other, String op) {
        if (this instanceof Constant && other instanceof Constant) {
            int l = ((Constant) this).getValue();
            int r = ((Constant) other).getValue();
            boolean holds = " < ".equals(op) ? l < r : " <= ".equals(op) ? l <= r : " > ".equals(op) ? l > r : l >= r;
            return new Constant(holds ? 1 : 0);
        }
        if (this.equals(other)) {
            return new Constant(" <= ".equals(op) || " >= ".equals(op) ? 1 : 0);
        }
        return unknown(BooleanTypeIr.instance, op, other);
    }

    /**
     * The unknown result of this op other, named by the operation so that different operations
     * give different solver variables.
     */
    private Expression unknown(ClassRef type, String op, Expression other) {
        return new DeferredLink(type, None$.MODULE$, new Some("(" + this + op + other + ")"));
    }

    private static boolean isNumber(Expression e) {
        return e.isConstant() || e instanceof Constant;
    }

    private static boolean isKnownObject(Expression e) {
        return e instanceof Literal || e instanceof Placeholder || e instanceof Marker;
    }

    /**
     * Deterministic text of a program point: class, method, statement index and path length.
     */
    static String site(Trace trace) {
        PositionTag position = trace.getSpot().getInstruction().getTarget();
        return new StringBuilder().append(position.getModule()).append(".").append(position.getName()).append(":")
                .append(trace.getSpot().getIndex()).append(".").append(trace.getSize()).toString();
    }

    /**
     * A one-element set.
     */
    static Set single(Object element) {
        return (Set) ((GenSetLike) Set$.MODULE$.empty()).$plus(element);
    }
}
