/*
 * Immutable node for creating a one-dimensional array from an element ClassRef and a size
 * expression; it prints as "new C[n]". It implements scala.Product with prefix "ENewArray" and two
 * elements, element class first and then size, and ScalaRunTime derives hashCode from them. equals
 * compares both fields null-safely and then checks the other object's canEqual. The static helpers
 * expose the NewArrayExprCompanion factory in tupled and curried form.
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

public
class NewArrayExpr
        extends Expr2
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns a factory taking one Tuple2 of (elementClass, size), in the same order as the
     * constructor.
     */
    public static final Function1/*<Tuple2<ClassRef,Expr3>,NewArrayExpr>*/
    fromTuple()
    {
        return NewArrayExprCompanion.INSTANCE.tupled();
    }

    /**
     * This helper and curriedFactory both return the companion in curried form: give the element
     * class first, then the size.
     */
    public static final Function1/*<ClassRef,Function1<Expr3,NewArrayExpr>>*/
    curryFactory()
    {
        return NewArrayExprCompanion.INSTANCE.curry();
    }

    public static final Function1/*<ClassRef,Function1<Expr3,NewArrayExpr>>*/
    curriedFactory()
    {
        return NewArrayExprCompanion.INSTANCE.curried();
    }

    /**
     * Uses the Product trait's default, which iterates productElement from 0 up to productArity.
     */
    public Iterator productIterator()
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements()
    {
        return Product$class.productElements(this);
    }

    public ClassRef elementClass()
    {
        return this.elementClass;
    }

    public Expr3 size()
    {
        return this.size;
    }

    @Override
    public String toString()
    {
        // The size is put between brackets, so element class C and size n give "new C[n]". A null
        // size prints as "new C[null]".
        return new scala.collection.mutable.StringBuilder().append("new ").append(elementClass()).append("[").append(size()).append("]").toString();
    }

    /**
     * Returns a new node; this one is unchanged because both fields are final.
     */
    public NewArrayExpr copy(ClassRef elementClass, Expr3 size)
    {
        return new NewArrayExpr(elementClass, size);
    }

    /**
     * The alias accessors call size and elementClass, so overriding those also changes what the
     * aliases return.
     */
    public Expr3 sizeAlias()
    {
        return size();
    }

    public ClassRef elementClassAlias()
    {
        return elementClass();
    }

    @Override
    public int hashCode()
    {
        // The hash comes from ScalaRunTime over the two product elements, which keeps it
        // consistent with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result;
        // The same reference short-circuits to true. Otherwise the other object must be a
        // NewArrayExpr whose element class and size both match, with nulls equal only to nulls,
        // and its canEqual must accept this.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof NewArrayExpr)) ? fieldsEqual(((NewArrayExpr) (that)).elementClass(), ((NewArrayExpr) (that)).size()) ? ((NewArrayExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "ENewArray";
    }

    public int productArity()
    {
        // Must stay at 2 and match productElement, because ScalaRunTime's hashCode visits exactly
        // this many elements.
        return 2;
    }

    public Object productElement(int x)
    {
        Object element;
        // Index 0 is the element class and index 1 the size; index 2 or a negative index throws
        // IndexOutOfBoundsException carrying that index as its message.
        switch (x) {
            case 1:  element = size();
                    break;
            case 0:  element = elementClass();
                    break;
            default:
                    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(x).toString());
        }
        return element;
    }

    public boolean canEqual(Object other)
    {
        return other instanceof NewArrayExpr;
    }

    /**
     * Compares the element class first and returns false without looking at the size if it
     * differs.
     */
    private final boolean fieldsEqual(ClassRef otherElementClass, Expr3 otherSize)
    {
        ClassRef thisElementClass = elementClass();
        {
            if (otherElementClass == null ? thisElementClass == null : otherElementClass.equals(thisElementClass)) {
                Expr3 thisSize = size();
                {
                    if (otherSize == null ? thisSize == null : otherSize.equals(thisSize)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final ClassRef elementClass;
    private final Expr3 size;

    public NewArrayExpr(ClassRef elementClass, Expr3 size)
    {
        this.elementClass = elementClass;
        this.size = size;
        // Runs the Product trait's initializer after both fields are assigned.
        Product$class.$init$(this);
    }
}
