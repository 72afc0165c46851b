/*
 * Represents a cast node: a target class reference applied to an operand expression, immutable
 * once built. Through scala.Product it exposes type and operand as elements 0 and 1. Its equals
 * and hashCode are derived from those two fields. The static function accessors and construction
 * through apply delegate to the CastExprObject singleton.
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

public class CastExpr extends Expr2 implements Product, ScalaObject,
        Serializable {

    /**
     * Returns the singleton's function that builds a node from one Tuple2 of (type, operand).
     */
    public static final Function1 tupledFunction() {
        return CastExprObject.instance.tupled();
    }

    public static final Function1 curryFunction() {
        return CastExprObject.instance.curry();
    }

    public static final Function1 curriedFunction() {
        return CastExprObject.instance.curried();
    }

    public Iterator<Object> productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator<Object> productElements() {
        return Product$class.productElements(this);
    }

    private final ClassRef type;

    public ClassRef getType() {
        return type;
    }

    private final Expr3 operand;

    public Expr3 getOperand() {
        return operand;
    }

    public String toString() {
        // Prints in source cast form; for example, type T and operand x give "(T)x", and null
        // fields print as "null".
        return ("(" + getType()) + ")" + getOperand();
    }

    /**
     * Unchanged fields are supplied through copy$default$1 and copy$default$2.
     */
    public CastExpr copy(ClassRef type, Expr3 operand) {
        return new CastExpr(type, operand);
    }

    public ClassRef copy$default$1() {
        return getType();
    }

    public Expr3 copy$default$2() {
        return getOperand();
    }

    public String productPrefix() {
        // This is the Product name, and it differs from the class name.
        return "ECast";
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int index) {
        Object element;
        switch (index) {
        case 0:
            element = getType();
            break;
        case 1:
            element = getOperand();
            break;
        default:
            // Only indexes 0 and 1 are valid; any other index throws with the index as the
            // message.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    public boolean canEqual(Object other) {
        return other instanceof CastExpr;
    }

    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise both fields must match and the other node must
        // accept this through canEqual.
        if (this != other) {
            boolean result = false;
            if (other instanceof CastExpr) {
                CastExpr castExpr = (CastExpr) other;

                if (fieldsEqual(castExpr.getType(), castExpr.getOperand())) {
                    if (castExpr.canEqual(this)) {
                        result = true;
                    }
                }
            }

            return result;
        } else {
            return true;
        }
    }

    private final boolean fieldsEqual(ClassRef type1, Expr3 operand1) {
        // Each field matches when both values are null or when equals holds.
        return (type1 == null ? getType() == null : type1.equals(getType()))
                && (operand1 == null ? getOperand() == null : operand1.equals(getOperand()));
    }

    public CastExpr(ClassRef type, Expr3 operand) {
        super();
        this.type = type;
        this.operand = operand;
        Product$class.$init$(this);
    }
}
