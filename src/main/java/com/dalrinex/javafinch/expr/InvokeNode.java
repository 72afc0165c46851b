/*
 * Immutable invocation statement node: an optional receiver, the Operation being called, a Scala
 * List of arguments and a PositionTag. Equality, hashing and printing go through the Product
 * members over these four fields in that order. Argument lists compare with List.equals, element
 * by element, so argument order matters. The static tupled, curry and curried forward to
 * InvokeCompanion.instance.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class InvokeNode extends Stmt2 implements Product, ScalaObject, Serializable {

    public InvokeNode(Option receiver, Operation callee, List arguments,
                      PositionTag type) {
        // The receiver is kept as an Option, so the no-receiver case is an empty Option rather
        // than null; equality treats None and null as different.
        this.receiver = receiver;
        this.callee = callee;
        this.arguments = arguments;
        this.type = type;
        Product$class.$init$(this);
    }

    public static final Function1 tupled() {
        return InvokeCompanion.instance.tupled();
    }

    public static final Function1 curry() {
        return InvokeCompanion.instance.curry();
    }

    public static final Function1 curried() {
        return InvokeCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Option getReceiver() {
        return receiver;
    }

    public Operation getCallee() {
        return callee;
    }

    public List getArguments() {
        return arguments;
    }

    @Override
    public PositionTag getTarget() {
        return type;
    }

    /**
     * getType, getArgumentList, getCalleeRef and getReceiverOpt are aliases that delegate to the
     * primary getters.
     */
    public PositionTag getType() {
        return getTarget();
    }

    public List getArgumentList() {
        return getArguments();
    }

    public Operation getCalleeRef() {
        return getCallee();
    }

    public Option getReceiverOpt() {
        return getReceiver();
    }

    /**
     * Builds a new node; all four parts must be passed, and unchanged ones are shared, not cloned.
     */
    public InvokeNode copy(Option receiver, Operation callee,
                           List arguments, PositionTag type) {
        InvokeNode node = new InvokeNode(receiver, callee, arguments,
                type);
        return node;
    }

    /**
     * Hashes the four product elements, including the whole argument list, so hashing costs time
     * linear in the number of arguments.
     */
    @Override
    public int hashCode() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._hashCode(this);
    }

    /**
     * Prints Invoke(receiver,callee,arguments,target) using productPrefix and the elements.
     */
    @Override
    public String toString() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._toString(this);
    }


    /**
     * Same reference is equal. Otherwise the other object must be an InvokeNode with matching
     * receiver, callee, arguments and target, and its canEqual must accept this.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean fieldsMatch;
            boolean isInvoke;
            if ((other instanceof InvokeNode)) {
                isInvoke = true;
            } else {
                isInvoke = false;
            }
            if (isInvoke) {
                InvokeNode node = (InvokeNode) other;
                fieldsMatch = sameFields(node.getReceiver(), node.getCallee(), node.getArguments(), node.getTarget());
            } else {
                fieldsMatch = false;
            }
            if (fieldsMatch) {
                return ((InvokeNode) other).canEqual(this);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String productPrefix() {
        return "Invoke";
    }

    public int productArity() {
        return 4;
    }

    /**
     * 0 is receiver, 1 callee, 2 arguments and 3 target; any other n throws
     * IndexOutOfBoundsException naming n.
     */
    public Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = getReceiver();
                break;
            case 1:
                element = getCallee();
                break;
            case 2:
                element = getArguments();
                break;
            case 3:
                element = getTarget();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return element;
    }

    public boolean canEqual(Object other) {
        return (other instanceof InvokeNode);
    }

    /**
     * Compares the four fields in order, with both-null as a match and the argument's equals
     * deciding otherwise. The first mismatch returns false.
     */
    private final boolean sameFields(Option otherReceiver, Operation otherCallee, List otherArguments,
                                     PositionTag otherType) {
        Option ownReceiver = getReceiver();
        if (otherReceiver == null ? ownReceiver == null : otherReceiver.equals(ownReceiver)) {
            Operation ownCallee = getCallee();
            if (otherCallee == null ? ownCallee == null : otherCallee.equals(ownCallee)) {
                List ownArguments = getArguments();
                if (otherArguments == null ? ownArguments == null : otherArguments.equals(ownArguments)) {
                    PositionTag ownType = getTarget();
                    if (otherType == null ? ownType == null : otherType.equals(ownType)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final Option receiver;
    private final Operation callee;
    private final List arguments;
    private final PositionTag type;
}
