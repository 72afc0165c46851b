/*
 * Immutable conditional statement node: a condition expression, a branch statement and a
 * PositionTag, with equality, hashing and printing built on Scala's Product. The elements run
 * condition, branch, target in productElement order, and equals compares the same three fields.
 * The ScalaRunTime toString and hashCode read those elements, so adding a field means updating
 * productArity, productElement and sameFields together. The static tupled, curry and curried
 * forward to IfCompanion.instance.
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

public class IfNode
        extends Stmt2
        implements Product, ScalaObject, Serializable {

    public IfNode(Expr3 condition, Stmt3 branch, PositionTag type) {
        this.condition = condition;
        this.branch = branch;
        this.type = type;
        Product$class.$init$(this);
    }

    public static final Function1 tupled() {
        return IfCompanion.instance.tupled();
    }

    public static final Function1 curry() {
        return IfCompanion.instance.curry();
    }

    public static final Function1 curried() {
        return IfCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Expr3 getCondition() {
        return condition;
    }

    public Stmt3 getBranch() {
        return branch;
    }

    @Override
    public PositionTag getTarget() {
        return type;
    }

    /**
     * getType, getBranchTarget and getConditionExpr are aliases that delegate to the primary
     * getters, so one override covers both names.
     */
    public PositionTag getType() {
        return getTarget();
    }

    public Stmt3 getBranchTarget() {
        return getBranch();
    }

    public Expr3 getConditionExpr() {
        return getCondition();
    }

    /**
     * Prints If(condition,branch,target) from productPrefix and the three elements.
     */
    @Override
    public String toString() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._toString(this);
    }


    public IfNode copy(Expr3 condition, Stmt3 branch, PositionTag type) {
        IfNode node = new IfNode(condition, branch, type);
        return node;
    }

    /**
     * Hash comes from the product elements, consistent with equals over the same fields.
     */
    @Override
    public int hashCode() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._hashCode(this);
    }

    /**
     * Same reference is equal at once. Otherwise the other object must be an IfNode whose fields
     * match, with its canEqual accepting this, which keeps the relation symmetric if a subclass
     * narrows canEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean fieldsMatch;
            boolean isIf;
            if ((other instanceof IfNode)) {
                isIf = true;
            } else {
                isIf = false;
            }
            if (isIf) {
                IfNode node = (IfNode) other;
                fieldsMatch = sameFields(node.getCondition(), node.getBranch(), node.getTarget());
            } else {
                fieldsMatch = false;
            }
            if (fieldsMatch) {
                return ((IfNode) other).canEqual(this);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String productPrefix() {
        return "If";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Index 0 is condition, 1 is branch and 2 is target; any other n throws
     * IndexOutOfBoundsException naming n.
     */
    public Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = getCondition();
                break;
            case 1:
                element = getBranch();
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
        return (other instanceof IfNode);
    }

    /**
     * Null-aware field-by-field check: two nulls match, otherwise the argument's equals decides.
     * It stops at the first mismatch.
     */
    private final boolean sameFields(Expr3 otherCondition, Stmt3 otherBranch, PositionTag otherType) {
        Expr3 ownCondition = getCondition();
        if (otherCondition == null ? ownCondition == null : otherCondition.equals(ownCondition)) {
            Stmt3 ownBranch = getBranch();
            if (otherBranch == null ? ownBranch == null : otherBranch.equals(ownBranch)) {
                PositionTag ownType = getTarget();
                if (otherType == null ? ownType == null : otherType.equals(ownType)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final Expr3 condition;
    private final Stmt3 branch;
    private final PositionTag type;
}
