/*
 * Immutable statement node holding a left expression, a right expression and a PositionTag, with
 * value equality, hashing and printing built on Scala's Product. productArity and productElement
 * expose the fields in the order left, right, target. The runtime toString and hashCode read those
 * elements, so the Product members must stay in step with the fields and with equals. The static
 * tupled, curry and curried forward to IdentityCompanion.instance, so that companion must be
 * initialised first.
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

public class IdentityNode extends Stmt2 implements Product, ScalaObject, Serializable {

    public IdentityNode(Expr3 left, Expr3 right, PositionTag type) {
        this.left = left;
        this.right = right;
        this.type = type;
        Product$class.$init$(this);
    }

    public static final Function1 tupled() {
        return IdentityCompanion.instance.tupled();
    }

    public static final Function1 curry() {
        return IdentityCompanion.instance.curry();
    }

    public static final Function1 curried() {
        return IdentityCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Expr3 getLeft() {
        return left;
    }

    public Expr3 getRight() {
        return right;
    }

    @Override
    public PositionTag getTarget() {
        return type;
    }

    /**
     * getType, getRightOperand and getLeftOperand are aliases that go through the primary getters,
     * so overriding a primary getter changes them too.
     */
    public PositionTag getType() {
        return getTarget();
    }

    public Expr3 getRightOperand() {
        return getRight();
    }

    public Expr3 getLeftOperand() {
        return getLeft();
    }

    /**
     * ScalaRunTime._toString joins productPrefix and the elements, giving
     * Identity(left,right,target).
     */
    @Override
    public String toString() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._toString(this);
    }


    public IdentityNode copy(Expr3 left, Expr3 right, PositionTag type) {
        IdentityNode node = new IdentityNode(left, right, type);
        return node;
    }

    /**
     * Hashes the three product elements, matching the three fields equals compares, so equal nodes
     * hash alike.
     */
    @Override
    public int hashCode() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._hashCode(this);
    }

    /**
     * Equal when it is the same reference, or another IdentityNode whose three fields match and
     * whose canEqual accepts this. canEqual is called on the other object, so a subclass that
     * narrows canEqual keeps equality symmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean fieldsMatch;
            boolean isIdentity;
            if ((other instanceof IdentityNode)) {
                isIdentity = true;
            } else {
                isIdentity = false;
            }
            if (isIdentity) {
                IdentityNode node = (IdentityNode) other;
                fieldsMatch = sameFields(node.getLeft(), node.getRight(), node.getTarget());
            } else {
                fieldsMatch = false;
            }
            if (fieldsMatch) {
                return ((IdentityNode) other).canEqual(this);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String productPrefix() {
        return "Identity";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Index 0 is left, 1 is right and 2 is target. Any other n, including a negative one, throws
     * IndexOutOfBoundsException with n as its message.
     */
    public Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = getLeft();
                break;
            case 1:
                element = getRight();
                break;
            case 2:
                element = getTarget();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return element;
    }

    public boolean canEqual(Object other) {
        return (other instanceof IdentityNode);
    }

    /**
     * Each field matches when both values are null or the argument's equals accepts this node's
     * value. The check stops at the first mismatch.
     */
    private final boolean sameFields(Expr3 otherLeft, Expr3 otherRight, PositionTag otherType) {
        Expr3 ownLeft = getLeft();
        if (otherLeft == null ? ownLeft == null : otherLeft.equals(ownLeft)) {
            Expr3 ownRight = getRight();
            if (otherRight == null ? ownRight == null : otherRight.equals(ownRight)) {
                PositionTag ownType = getTarget();
                if (otherType == null ? ownType == null : otherType.equals(ownType)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final Expr3 left;
    private final Expr3 right;
    private final PositionTag type;
}
