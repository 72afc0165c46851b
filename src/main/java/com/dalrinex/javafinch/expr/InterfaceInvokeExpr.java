/*
 * Immutable node for an interface method call that holds a base expression, a MethodSig returned
 * by getTarget, an argument list returned by getOperands, and a ClassRef. It implements
 * scala.Product with prefix "EInterfaceInvoke", arity 4 and productElement, which is how
 * ScalaRunTime derives hashCode and toString. Those three members must therefore keep to the
 * constructor's field order. equals compares all four fields null-safely and then asks the other
 * object's canEqual. The static helpers hand out factory functions taken from
 * InterfaceInvokeExprCompanion.INSTANCE.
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
class InterfaceInvokeExpr
        extends Operation
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns a factory that takes one Tuple4 of (base, target, operands, methodRef) and passes it
     * to the companion's four-argument apply. Reading INSTANCE triggers the companion's class
     * initialization, so INSTANCE is set before it is used.
     */
    public static final Function1/*<Tuple4<Expr3,MethodSig,List,ClassRef>,InterfaceInvokeExpr>*/
    fromTuple()
    {
        return InterfaceInvokeExprCompanion.INSTANCE.tupled();
    }

    /**
     * This helper and curriedFactory both return the companion in curried form, taking base,
     * target, operands and methodRef one at a time.
     */
    public static final Function1/*<Expr3,Function1<MethodSig,Function1<List,Function1<ClassRef,InterfaceInvokeExpr>>>>*/
    curryFactory()
    {
        return InterfaceInvokeExprCompanion.INSTANCE.curry();
    }

    public static final Function1/*<Expr3,Function1<MethodSig,Function1<List,Function1<ClassRef,InterfaceInvokeExpr>>>>*/
    curriedFactory()
    {
        return InterfaceInvokeExprCompanion.INSTANCE.curried();
    }

    /**
     * Uses the Product trait's default, which walks productElement from index 0 up to
     * productArity.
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
     * Builds a new node from the given values; the receiver cannot change, since all its fields
     * are final.
     */
    public InterfaceInvokeExpr copy(Expr3 base, MethodSig returnType, List args, ClassRef methodRef)
    {
        return new InterfaceInvokeExpr(base, returnType, args, methodRef);
    }

    /**
     * The four alias accessors call base, getTarget, getOperands and methodRef rather than the
     * fields, so a subclass overriding those also changes what the aliases return.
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
        // The hash is computed by ScalaRunTime from the product elements, so nodes that are equal
        // under equals get the same hash.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString()
    {
        // Prints productPrefix and then the four elements in parentheses, for example
        // "EInterfaceInvoke(b,t,List(a),m)" for one argument a.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result;
        // The same reference is equal at once. Otherwise the other object must be an
        // InterfaceInvokeExpr (null fails the instanceof), must match on all four fields, and must
        // accept this through its own canEqual.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof InterfaceInvokeExpr)) ? fieldsEqual(((InterfaceInvokeExpr) (that)).base(), ((InterfaceInvokeExpr) (that)).getTarget(), ((InterfaceInvokeExpr) (that)).getOperands(), ((InterfaceInvokeExpr) (that)).methodRef()) ? ((InterfaceInvokeExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "EInterfaceInvoke";
    }

    /**
     * Must stay at 4 and match the cases in productElement, because ScalaRunTime's hashCode and
     * toString visit exactly this many elements.
     */
    public int productArity()
    {
        return 4;
    }

    public Object productElement(int x)
    {
        Object element;
        // Indexes 0 to 3 give base, target, operands and methodRef in constructor order. Any other
        // index throws IndexOutOfBoundsException; index 4, for example, gives the message "4".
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
        return other instanceof InterfaceInvokeExpr;
    }

    /**
     * Checks the fields in constructor order and stops at the first mismatch. Each check treats
     * two nulls as equal and otherwise calls equals on the other node's value.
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

    public InterfaceInvokeExpr(Expr3 base, MethodSig returnType, List<Expr3> args, ClassRef methodRef)
    {
        this.base = base;
        this.returnType = returnType;
        this.args = args;
        this.methodRef = methodRef;
        // Runs the Product trait's initializer once all four fields are assigned.
        Product$class.$init$(this);
    }
}
