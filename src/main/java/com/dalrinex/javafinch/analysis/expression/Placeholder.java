package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.Set;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * An object allocated in the analysed code, identified by its allocation trace and type. Naming,
 * projecting and relabelling keep it equal, so every copy denotes the same object; resolving it in
 * a caller gives the object that call made.
 */
public class Placeholder extends Expression implements Product, ScalaObject, Serializable {
    private final Trace trace;
    private final ClassRef type;

    public Trace getTrace() {
        return this.trace;
    }

    /**
     * Deterministic name: type and allocation site.
     */
    public String getName() {
        return this.type + "@" + Expression.site(this.trace);
    }

    @Override
    public FormulaKind kind() {
        return new TransformKind(this);
    }

    /**
     * Summary.rewriteLink resolves a callee's object against the caller's scope at the call: the
     * object becomes the call that made it, the caller's path up to the call followed by the call
     * into the callee's path up to the allocation (the join Memory.tryMerge and Memory.merge make
     * of the two scopes), so each call yields its own object, opened at the call. Analyzer2
     * resolves the return value against the method's own scope, at the same level: there it stays
     * the object the memory holds.
     */
    @Override
    public Expression resolve(Trace delta) {
        Context history = this.trace.getHistory();
        return history.getLevel() == delta.getHistory().getLevel() ? this : new Placeholder(delta.create(delta.getSpot(),
                delta.getHistory().append(history.enter(delta.getHistory(), delta.getSpot()))), this.type);
    }

    @Override
    public ClassRef valueType() {
        return this.type;
    }

    @Override
    public Set exits() {
        return Expression.single(new AbstractValue(kind(), RefKind.instance.defaultKind()));
    }

    @Override
    public String toString() {
        return "new " + getName();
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
            if (!(other instanceof Placeholder) || !(BoxesRunTime.equals(this.trace, ((Placeholder) other).trace) && BoxesRunTime.equals(this.type, ((Placeholder) other).type)) || !((Placeholder) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Placeholder";
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.trace;
        case 1:
            return this.type;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Placeholder;
    }

    public Placeholder(Trace trace, ClassRef type) {
        this.trace = trace;
        this.type = type;
        Product$class.$init$(this);
    }
}
