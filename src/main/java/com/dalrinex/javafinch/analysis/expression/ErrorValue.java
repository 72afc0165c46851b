/*
 * Models a symbolic value whose shape is its Target: either an entry value old(h) or a sum built
 * by Expression.plus and minus. The kind, resolvedness, entry handles and internal symbols are
 * each derived by testing which Target it wraps, and for a sum by taking both operands. Equality
 * covers both target and type, while the printed text comes from the target alone.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.Iterator;
import scala.collection.immutable.Set;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * A symbolic value: the value a location held at method entry (DirectTarget) or a sum (PairBody).
 */
public class ErrorValue extends Expression implements Product, ScalaObject, Serializable {
    private final Target target;
    private final ClassRef type;

    public Target getTarget() {
        return this.target;
    }

    @Override
    public ClassRef valueType() {
        return this.type;
    }

    /**
     * The entry value of handle h denotes the object h points to.
     */
    @Override
    public FormulaKind kind() {
        // Any other target falls back to Expression.kind, a LazyKind named by the printed text, so
        // a sum such as (old(h) + 1) roots a kind of its own.
        return this.target instanceof DirectTarget ? new Quantifier(((DirectTarget) this.target).handle()) : super.kind();
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public boolean isResolved() {
        // A sum is never resolved here, even when both of its operands are.
        return this.target instanceof DirectTarget && ((DirectTarget) this.target).handle().isResolved();
    }

    @Override
    public Set entries() {
        if (this.target instanceof DirectTarget) {
            return Expression.single(((DirectTarget) this.target).handle());
        }
        // Past the DirectTarget test the target must be a PairBody. For old(h) + old(g) the result
        // is the union {h, g}.
        PairBody sum = (PairBody) this.target;
        return (Set) ((GenSetLike) sum.left().entries()).union((GenSet) sum.right().entries());
    }

    @Override
    public Set exits() {
        if (this.target instanceof DirectTarget) {
            // An entry value mentions no internal symbols, since Expression.exits is empty.
            return super.exits();
        }
        PairBody sum = (PairBody) this.target;
        return (Set) ((GenSetLike) sum.left().exits()).union((GenSet) sum.right().exits());
    }

    @Override
    public String toString() {
        // The type is left out, so two values with one target and different types print alike yet
        // are unequal.
        return this.target.toString();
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
            if (!(other instanceof ErrorValue) || !(BoxesRunTime.equals(this.target, ((ErrorValue) other).target) && BoxesRunTime.equals(this.type, ((ErrorValue) other).type)) || !((ErrorValue) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "ErrorValue";
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.target;
        case 1:
            return this.type;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof ErrorValue;
    }

    public ErrorValue(Target target, ClassRef type) {
        this.target = target;
        this.type = type;
        Product$class.$init$(this);
    }
}
