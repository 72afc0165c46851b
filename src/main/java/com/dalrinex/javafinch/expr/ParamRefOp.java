/*
 * An immutable expression node that refers to a method parameter by its ClassRef type and int
 * position, with case-class equality, hashing and copy. ParamRefCompanion builds instances and
 * supplies the tupled and curried builders exposed statically here. Printing shows only the index,
 * so two references with different types but the same index print alike even though they are
 * unequal.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class ParamRefOp extends Expr3 implements Product, ScalaObject, Serializable {
    private final int index;
    private final ClassRef type;

    public static final Function1 tupledFn() {
        // Returns a function that takes one (ClassRef, Integer) tuple and builds a ParamRefOp.
        return ParamRefCompanion.instance.tupled();
    }

    public static final Function1 curryFn() {
        return ParamRefCompanion.instance.curry();
    }

    public static final Function1 curriedFn() {
        // Returns the curried builder: apply it to the type, then to the boxed index, to get a
        // node.
        return ParamRefCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public ClassRef getType() {
        return this.type;
    }

    public int getIndex() {
        return this.index;
    }

    public int getIndexValue() {
        return getIndex();
    }

    public ClassRef getTypeValue() {
        return getType();
    }

    public ParamRefOp copy(ClassRef type, int index) {
        return new ParamRefOp(type, index);
    }

    @Override
    public int hashCode() {
        // The hash derives from both Product elements, type and boxed index, which are the same
        // two values equals compares.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        // For example, index 2 prints as $PARAM(2); the type is left out.
        return new scala.collection.mutable.StringBuilder().append("$PARAM(").append(BoxesRunTime.boxToInteger(getIndex())).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            Object obj = other;
            if (!(obj instanceof ParamRefOp)) {
                return false;
            }
            ParamRefOp paramRefOp = (ParamRefOp) obj;
            // Both the type (compared null-aware) and the index must match, and then the other
            // object's canEqual must accept this one.
            if (sameRef(paramRefOp.getType(), paramRefOp.getIndex())) {
                return ((ParamRefOp) other).canEqual(this);
            }
            return false;
        }
        return true;
    }

    @Override
    public String productPrefix() {
        return "ParamRef";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return getType();
            case 1:
                // Element 1 is the position, boxed to fit the Object result.
                return BoxesRunTime.boxToInteger(getIndex());
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ParamRefOp;
    }

    private final boolean sameRef(ClassRef that, int i) {
        ClassRef fixedSrc = getType();
        // The types are compared null-safely first, and the int comparison runs only when they
        // match.
        return (that == null ? fixedSrc == null : that.equals(fixedSrc)) && i == getIndex();
    }

    public ParamRefOp(ClassRef type, int index) {
        this.type = type;
        this.index = index;
        Product$class.$init$(this);
    }
}
