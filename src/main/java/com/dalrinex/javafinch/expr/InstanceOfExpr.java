/*
 * Represents an instanceof test: an operand expression checked against a class reference,
 * immutable once built. The field order is operand first, then type, which is the reverse of
 * CastExpr. productElement, copy, unapply and apply all follow that order. Equality and hashing
 * come from the two fields, and construction through apply goes through the InstanceOfExprObject
 * singleton.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import com.dalrinex.javafinch.expr.types.ClassRef;

public class InstanceOfExpr extends Expr2 implements Product, ScalaObject,
        Serializable {

    /**
     * Builds a node from one Tuple2 of (operand, type), in that order.
     */
    public static final Function1 tupledFunction() {
        return InstanceOfExprObject.instance.tupled();
    }

    public static final Function1 curryFunction() {
        return InstanceOfExprObject.instance.curry();
    }

    public static final Function1 curriedFunction() {
        return InstanceOfExprObject.instance.curried();
    }

    public Iterator<Object> productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator<Object> productElements() {
        return Product$class.productElements(this);
    }

    private final Expr3 operand;

    public Expr3 getOperand() {
        return operand;
    }

    private final ClassRef type;

    public ClassRef getType() {
        return type;
    }

    public String toString() {
        // Prints as in source; for example, operand x and type T give "x instanceof T".
        return (getOperand() + " instanceof ") + getType();
    }

    /**
     * The parameter order matches the constructor: operand, then type.
     */
    public InstanceOfExpr copy(Expr3 operand, ClassRef type) {
        return new InstanceOfExpr(operand, type);
    }

    public Expr3 copy$default$1() {
        return getOperand();
    }

    public ClassRef copy$default$2() {
        return getType();
    }

    public String productPrefix() {
        // This is the Product name, and it differs from the class name.
        return "EInstanceOf";
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int index) {
        Object element;
        switch (index) {
        case 0:
            element = getOperand();
            break;
        case 1:
            element = getType();
            break;
        default:
            // Any index other than 0 or 1 throws.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstanceOfExpr;
    }

    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise both fields must match and the other node must
        // accept this through canEqual.
        if (this != other) {
            boolean result = false;
            if (other instanceof InstanceOfExpr) {
                InstanceOfExpr instanceOfExpr = (InstanceOfExpr) other;

                if (fieldsEqual(instanceOfExpr.getOperand(), instanceOfExpr
                        .getType())) {
                    if (instanceOfExpr.canEqual(this)) {
                        result = true;
                    }
                }
            }

            return result;
        } else {
            return true;
        }
    }

    private final boolean fieldsEqual(Expr3 operand1, ClassRef type1) {
        // Null-aware field matching, with the operand checked first.
        return (operand1 == null ? getOperand() == null : operand1.equals(getOperand()))
                && (type1 == null ? getType() == null : type1.equals(getType()));
    }

    public InstanceOfExpr(Expr3 operand, ClassRef type) {
        super();
        this.operand = operand;
        this.type = type;
        Product$class.$init$(this);
    }
}
