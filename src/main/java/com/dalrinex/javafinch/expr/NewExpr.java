/*
 * Immutable node for creating one object of a given ClassRef; it prints as "new " followed by the
 * class. It implements scala.Product with prefix "ENew" and one element, so ScalaRunTime derives
 * hashCode, while toString is written by hand. equals compares the class reference. The static
 * helpers compose functions with the NewExprCompanion factory.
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
class NewExpr
        extends Expr2
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns a function that wraps a ClassRef in a NewExpr and then applies g to it.
     */
    public static final Function1/*<ClassRef,A>*/
    andThenNew(Function1 g)
    {
        return NewExprCompanion.INSTANCE.andThen(g);
    }

    /**
     * Returns a function that applies g first and then wraps the resulting ClassRef in a NewExpr.
     */
    public static final Function1/*<A,NewExpr>*/
    composeNew(Function1 g)
    {
        return NewExprCompanion.INSTANCE.compose(g);
    }

    public Iterator productIterator()
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements()
    {
        return Product$class.productElements(this);
    }

    public ClassRef classRef()
    {
        return this.classRef;
    }

    @Override
    public String toString()
    {
        // A class reference that prints as C gives "new C", and null gives "new null"; no argument
        // list is printed.
        return new scala.collection.mutable.StringBuilder().append("new ").append(classRef()).toString();
    }

    public NewExpr copy(ClassRef classRef)
    {
        return new NewExpr(classRef);
    }

    public ClassRef classRefAlias()
    {
        return classRef();
    }

    @Override
    public int hashCode()
    {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result;
        // The same reference is equal at once. Otherwise the other object must be a NewExpr with
        // an equal class reference, where two nulls count as equal, and its canEqual must accept
        // this.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof NewExpr)) ? fieldsEqual(((NewExpr) (that)).classRef()) ? ((NewExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "ENew";
    }

    public int productArity()
    {
        // Must match productElement, which accepts only index 0; any other index throws
        // IndexOutOfBoundsException.
        return 1;
    }

    public Object productElement(int x)
    {
        Object element;
        switch (x) {
            case 0:  element = classRef();
                    break;
            default:
                    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(x).toString());
        }
        return element;
    }

    public boolean canEqual(Object other)
    {
        return other instanceof NewExpr;
    }

    private final boolean fieldsEqual(ClassRef otherClassRef)
    {
        ClassRef thisClassRef = classRef();
        {
            if (otherClassRef == null ? thisClassRef == null : otherClassRef.equals(thisClassRef)) {
                return true;
            }
        }
        return false;
    }

    private final ClassRef classRef;

    public NewExpr(ClassRef classRef)
    {
        this.classRef = classRef;
        // Runs the Product trait's initializer after the field is set.
        Product$class.$init$(this);
    }
}
