/*
 * Immutable node for a special method invocation with the same four fields as InterfaceInvokeExpr:
 * a base, a MethodSig through getTarget, arguments through getOperands, and a ClassRef. It
 * implements scala.Product with prefix "ESpecialInvoke" and arity 4, so ScalaRunTime derives
 * hashCode and toString. Each of the two classes requires its own type in equals, so a
 * SpecialInvokeExpr never equals an InterfaceInvokeExpr with the same fields. The static helpers
 * forward to SpecialInvokeCompanion.INSTANCE, so they need that field to be non-null.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public
class SpecialInvokeExpr
        extends Operation
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns the tupled factory obtained from SpecialInvokeCompanion.INSTANCE; a null INSTANCE
     * would raise NullPointerException here.
     */
    public static final Function1/*<Tuple4<Expr3,MethodSig,List,ClassRef>,SpecialInvokeExpr>*/
    fromTuple()
    {
        return SpecialInvokeCompanion.INSTANCE.tupled();
    }

    /**
     * Both this helper and curriedFactory forward to the companion's curry and curried members,
     * under the same non-null INSTANCE requirement.
     */
    public static final Function1/*<Expr3,Function1<MethodSig,Function1<List,Function1<ClassRef,SpecialInvokeExpr>>>>*/
    curryFactory()
    {
        return SpecialInvokeCompanion.INSTANCE.curry();
    }

    public static final Function1/*<Expr3,Function1<MethodSig,Function1<List,Function1<ClassRef,SpecialInvokeExpr>>>>*/
    curriedFactory()
    {
        return SpecialInvokeCompanion.INSTANCE.curried();
    }

    /**
     * Uses the Product trait's default, which walks productElement from 0 up to productArity.
     */
    public Iterator productIterator()
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements()
    {
        return Product$class.productElements(this);
    }

    public Expr3 base()
    {
        return this.base;
    }

    @Override
    public MethodSig getTarget()
    {
        // The MethodSig comes from the returnType field, whatever its name suggests;
        // returnTypeAlias reads it through this method.
        return this.returnType;
    }

    @Override
    public List<Expr3> getOperands()
    {
        return this.args;
    }

    public ClassRef methodRef()
    {
        return this.methodRef;
    }

    /**
     * Builds a new node from the given values; this one cannot change, since all fields are final.
     */
    public SpecialInvokeExpr copy(Expr3 base, MethodSig returnType, List args, ClassRef methodRef)
    {
        return new SpecialInvokeExpr(base, returnType, args, methodRef);
    }

    /**
     * The alias accessors call methodRef, getOperands, getTarget and base rather than the fields,
     * so overriding those also changes what the aliases return.
     */
    public ClassRef methodRefAlias()
    {
        return methodRef();
    }

    public List<Expr3> argsAlias()
    {
        return getOperands();
    }

    public MethodSig returnTypeAlias()
    {
        return getTarget();
    }

    public Expr3 baseAlias()
    {
        return base();
    }

    @Override
    public int hashCode()
    {
        // The hash is computed by ScalaRunTime from the four product elements, so equal nodes hash
        // alike.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString()
    {
        // Prints productPrefix and then the elements in parentheses, for example
        // "ESpecialInvoke(b,t,List(a),m)" for one argument a.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result;
        // The same reference is equal at once. Otherwise the other object must be a
        // SpecialInvokeExpr (null fails the instanceof), must match on all four fields, and must
        // accept this through its own canEqual.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof SpecialInvokeExpr)) ? fieldsEqual(((SpecialInvokeExpr) (that)).base(), ((SpecialInvokeExpr) (that)).getTarget(), ((SpecialInvokeExpr) (that)).getOperands(), ((SpecialInvokeExpr) (that)).methodRef()) ? ((SpecialInvokeExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "ESpecialInvoke";
    }

    public int productArity()
    {
        // Must stay at 4 and match productElement, because ScalaRunTime's hashCode and toString
        // visit exactly this many elements.
        return 4;
    }

    public Object productElement(int x)
    {
        Object element;
        // Indexes 0 to 3 give base, target, operands and methodRef in constructor order. Index 4
        // or a negative index throws IndexOutOfBoundsException carrying that index.
        switch (x) {
            case 3:  element = methodRef();
                    break;
            case 2:  element = getOperands();
                    break;
            case 1:  element = getTarget();
                    break;
            case 0:  element = base();
                    break;
            default:
                    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(x).toString());
        }
        return element;
    }

    public boolean canEqual(Object other)
    {
        return other instanceof SpecialInvokeExpr;
    }

    /**
     * Checks the fields in constructor order and stops at the first mismatch. Two nulls count as
     * equal; otherwise equals is called on the other node's value.
     */
    private final boolean fieldsEqual(Expr3 otherBase, MethodSig otherReturnType, List otherArgs, ClassRef otherMethodRef)
    {
        Expr3 thisBase = base();
        {
            if (otherBase == null ? thisBase == null : otherBase.equals(thisBase)) {
                MethodSig thisReturnType = getTarget();
                {
                    if (otherReturnType == null ? thisReturnType == null : otherReturnType.equals(thisReturnType)) {
                        List thisArgs = getOperands();
                        {
                            if (otherArgs == null ? thisArgs == null : otherArgs.equals(thisArgs)) {
                                ClassRef thisMethodRef = methodRef();
                                {
                                    if (otherMethodRef == null ? thisMethodRef == null : otherMethodRef.equals(thisMethodRef)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final Expr3 base;
    private final MethodSig returnType;
    private final List<Expr3> args;
    private final ClassRef methodRef;

    public SpecialInvokeExpr(Expr3 base, MethodSig returnType, List<Expr3> args, ClassRef methodRef)
    {
        this.base = base;
        this.returnType = returnType;
        this.args = args;
        this.methodRef = methodRef;
        // Runs the Product trait's initializer once all four fields are assigned.
        Product$class.$init$(this);
    }
}
