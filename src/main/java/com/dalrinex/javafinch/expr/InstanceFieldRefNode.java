/*
 * Immutable expression node for reading a field of an object: the object expression, an owner
 * name, the field name and the field's ClassRef type. Equality, hashing and Product access cover
 * all four fields in that order, but toString shows only the object and field name. Two nodes can
 * therefore print identically yet differ in owner or type and compare unequal. The static tupled,
 * curry and curried forward to InstanceFieldRefCompanion.instance.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class InstanceFieldRefNode extends Expr3 implements Product, ScalaObject, Serializable {

    public InstanceFieldRefNode(Expr3 object, String owner, String name, com.dalrinex.javafinch.expr.types.ClassRef type) {
        this.object = object;
        this.owner = owner;
        this.name = name;
        this.type = type;
        Product$class.$init$(this);
    }

    public static final Function1 tupled() {
        return InstanceFieldRefCompanion.instance.tupled();
    }

    public static final Function1 curry() {
        return InstanceFieldRefCompanion.instance.curry();
    }

    public static final Function1 curried() {
        return InstanceFieldRefCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Expr3 getObject() {
        return object;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * getType and getName return the field type and field name, not the object's, while
     * getOwnerRef and getObjectRef simply alias getOwner and getObject.
     */
    public com.dalrinex.javafinch.expr.types.ClassRef getType() {
        return getFieldType();
    }

    public String getName() {
        return getFieldName();
    }

    public String getOwnerRef() {
        return getOwner();
    }

    public Expr3 getObjectRef() {
        return getObject();
    }

    public String getFieldName() {
        return name;
    }

    public com.dalrinex.javafinch.expr.types.ClassRef getFieldType() {
        return type;
    }

    /**
     * Builds "object.name" by concatenating the object's string form, a dot and the field name. An
     * object printing as a and a field x give "a.x"; a null object prints as "null.x". The owner
     * and type never appear.
     */
    @Override
    public String toString() {
        scala.collection.mutable.StringBuilder prefix = (new scala.collection.mutable.StringBuilder()).append(Predef$.MODULE$.any2stringadd(getObject()).$plus("."));
        String fieldName = getFieldName();
        return prefix.append(fieldName).toString();
    }

    public InstanceFieldRefNode copy(Expr3 object, String owner, String name, com.dalrinex.javafinch.expr.types.ClassRef type) {
        InstanceFieldRefNode node = new InstanceFieldRefNode(object, owner, name, type);
        return node;
    }

    /**
     * Hashes all four product elements, so owner and type count even though toString hides them.
     */
    @Override
    public int hashCode() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._hashCode(this);
    }

    /**
     * Same reference is equal. Otherwise the other object must be an InstanceFieldRefNode whose
     * four fields match and whose canEqual accepts this.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean fieldsMatch;
            boolean isFieldRef;
            if ((other instanceof InstanceFieldRefNode)) {
                isFieldRef = true;
            } else {
                isFieldRef = false;
            }
            if (isFieldRef) {
                InstanceFieldRefNode node = (InstanceFieldRefNode) other;
                fieldsMatch = sameFields(node.getObject(), node.getOwner(), node.getFieldName(), node.getFieldType());
            } else {
                fieldsMatch = false;
            }
            if (fieldsMatch) {
                return ((InstanceFieldRefNode) other).canEqual(this);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The prefix is used by Product-based tools, not by this class's own toString.
     */
    public String productPrefix() {
        return "InstanceFieldRef";
    }

    public int productArity() {
        return 4;
    }

    /**
     * 0 is object, 1 owner, 2 field name and 3 field type; any other n throws
     * IndexOutOfBoundsException naming n.
     */
    public Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = getObject();
                break;
            case 1:
                element = getOwner();
                break;
            case 2:
                element = getFieldName();
                break;
            case 3:
                element = getFieldType();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return element;
    }

    public boolean canEqual(Object other) {
        return (other instanceof InstanceFieldRefNode);
    }

    /**
     * Checks object, owner, name and type in that order. For each, two nulls match, otherwise the
     * argument's equals decides; the first mismatch returns false.
     */
    private final boolean sameFields(Expr3 otherObject, String otherOwner, String otherName,
                                     com.dalrinex.javafinch.expr.types.ClassRef otherType) {
        Expr3 ownObject = getObject();
        if (otherObject == null ? ownObject == null : otherObject.equals(ownObject)) {
            String ownOwner = getOwner();
            if (otherOwner == null ? ownOwner == null : otherOwner.equals(ownOwner)) {
                String ownName = getFieldName();
                if (otherName == null ? ownName == null : otherName.equals(ownName)) {
                    com.dalrinex.javafinch.expr.types.ClassRef ownType = getFieldType();
                    if (otherType == null ? ownType == null : otherType.equals(ownType)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final Expr3 object;
    private final String owner;
    private final String name;
    private final com.dalrinex.javafinch.expr.types.ClassRef type;
}
