/*
 * Immutable node for creating a multi-dimensional array from an element ClassRef and a list of
 * size expressions. toString folds the sizes through DimensionAppender, giving one bracket pair
 * per size. It implements scala.Product with prefix "ENewMultiArray" and two elements, element
 * class and then dimension list, from which ScalaRunTime derives hashCode. equals compares both
 * fields and then the other object's canEqual. The static helpers expose the
 * NewMultiArrayExprCompanion factory in tupled and curried form.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public
class NewMultiArrayExpr
        extends Expr2
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns a factory taking one Tuple2 of (elementClass, dimensions), in constructor order.
     */
    public static final Function1/*<Tuple2<ClassRef,List>,NewMultiArrayExpr>*/
    fromTuple()
    {
        return NewMultiArrayExprCompanion.INSTANCE.tupled();
    }

    /**
     * This helper and curriedFactory both return the companion in curried form: give the element
     * class first, then the dimension list.
     */
    public static final Function1/*<ClassRef,Function1<List,NewMultiArrayExpr>>*/
    curryFactory()
    {
        return NewMultiArrayExprCompanion.INSTANCE.curry();
    }

    public static final Function1/*<ClassRef,Function1<List,NewMultiArrayExpr>>*/
    curriedFactory()
    {
        return NewMultiArrayExprCompanion.INSTANCE.curried();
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

    public List<Expr3> dimensions()
    {
        return this.dimensions;
    }

    @Override
    public String toString()
    {
        // Folds left from "" so the sizes appear in list order. Element class C with sizes n and 3
        // gives "new C" + "[n][3]" = "new C[n][3]", and an empty list leaves just "new C". The
        // cast requires dimensions to be non-null and to implement LinearSeqOptimized.
        return new scala.collection.mutable.StringBuilder().append("new ").append(elementClass()).append(((LinearSeqOptimized) dimensions()).foldLeft("", new DimensionAppender(this))).toString();
    }

    /**
     * Returns a new node and leaves this one unchanged; the list is stored as given, without
     * copying.
     */
    public NewMultiArrayExpr copy(ClassRef elementClass, List dimensions)
    {
        return new NewMultiArrayExpr(elementClass, dimensions);
    }

    /**
     * The aliases call dimensions and elementClass, so overriding those also changes what the
     * aliases return.
     */
    public List<Expr3> dimensionsAlias()
    {
        return dimensions();
    }

    public ClassRef elementClassAlias()
    {
        return elementClass();
    }

    @Override
    public int hashCode()
    {
        // The hash comes from ScalaRunTime over the element class and the whole list, matching the
        // list-based equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result;
        // The same reference short-circuits to true. Otherwise the other object must be a
        // NewMultiArrayExpr with an equal element class and dimension list, and its canEqual must
        // accept this.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof NewMultiArrayExpr)) ? fieldsEqual(((NewMultiArrayExpr) (that)).elementClass(), ((NewMultiArrayExpr) (that)).dimensions()) ? ((NewMultiArrayExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "ENewMultiArray";
    }

    public int productArity()
    {
        // Must stay at 2 to match productElement's cases, because hashCode visits exactly this
        // many elements.
        return 2;
    }

    public Object productElement(int x)
    {
        Object element;
        // Index 0 is the element class and index 1 the whole dimension list, not a single size.
        // Any other index throws IndexOutOfBoundsException with that index as its message.
        switch (x) {
            case 1:  element = dimensions();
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
        return other instanceof NewMultiArrayExpr;
    }

    /**
     * The element class is compared first. The dimensions are then compared with List.equals,
     * which is element by element and order-sensitive, so sizes [n, 3] and [3, n] are not equal.
     */
    private final boolean fieldsEqual(ClassRef otherElementClass, List otherDimensions)
    {
        ClassRef thisElementClass = elementClass();
        {
            if (otherElementClass == null ? thisElementClass == null : otherElementClass.equals(thisElementClass)) {
                List thisDimensions = dimensions();
                {
                    if (otherDimensions == null ? thisDimensions == null : otherDimensions.equals(thisDimensions)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final ClassRef elementClass;
    private final List<Expr3> dimensions;

    public NewMultiArrayExpr(ClassRef elementClass, List dimensions)
    {
        this.elementClass = elementClass;
        this.dimensions = dimensions;
        // Runs the Product trait's initializer after both fields are assigned.
        Product$class.$init$(this);
    }
}
