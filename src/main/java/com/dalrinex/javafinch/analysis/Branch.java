/*
 * Holds a label paired with a statement as an immutable two-field value that also works as a cache
 * entry, with the label as its key and the statement as its value. Equality, hashing and the
 * product accessors all read these two fields in the order label then statement. The static
 * function accessors return views built by the shared BranchCompanion instance.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/** A branch, made of a label and a statement. */
public class Branch extends CacheEntryBase implements Product, ScalaObject, Serializable
{

    private final String name;
    private final Stmt3 body;

    /**
     * Reading BranchCompanion.instance first runs that class's static initializer, so the
     * singleton is set before tupled is called on it.
     */
    public static final Function1 tupledFunction () {
        return BranchCompanion.instance.tupled ();
    }

    public static final Function1 curryFunction () {
        return BranchCompanion.instance.curry ();
    }

    public static final Function1 curriedFunction () {
        return BranchCompanion.instance.curried ();
    }

    public Iterator productIterator () {
        return Product$class.productIterator (this);
    }

    public Iterator productElements () {
        return Product$class.productElements (this);
    }

    @Override
    public String getKey () {
        return name;
    }

    @Override
    public Stmt3 getValue () {
        return body;
    }

    @Override
    public String toString () {
        // Prints the label and the target of the statement's instruction, not the whole statement;
        // for example, label L3 gives Branch(L3): followed by that target. Because it calls
        // through the body, a null body fails here, although equals accepts one.
        return new scala.collection.mutable.StringBuilder ().append ("Branch(").append (getKey ()).append ("):").append (getValue ().getInstruction ().getTarget ()).toString ();
    }

    public Branch copy (String name, Stmt3 body) {
        return new Branch (name, body);
    }

    public Stmt3 getBlock () {
        return getValue ();
    }

    public String getLabel () {
        return getKey ();
    }


    @Override
    public int hashCode () {
        // The hash comes from the library's hash over the product elements, so it agrees with
        // equals, which compares the same two fields.
        return ScalaRunTime$.MODULE$._hashCode (this);
    }

    @Override
    public boolean equals (Object other) {
        // The same reference returns true at once. Otherwise both fields must match null-safely,
        // and the other object must also accept this one through canEqual, which keeps equality
        // symmetric if a subclass narrows canEqual.
        if (this != other) {
            boolean same;
            if (other instanceof Branch) {
                Branch that = (Branch) other;
                same = fieldsEqual (that.getKey (), that.getValue ()) ? ((Branch) other).canEqual (this) : false;
            } else {
                same = false;
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }


    public String productPrefix () {
        return "Branch";
    }

    public int productArity () {
        return 2;
    }

    public Object productElement (int index) {
        switch (index) {
            case 0:
                return getKey ();
            case 1:
                return getValue ();
            default:
                // Only index 0 (label) and index 1 (statement) exist; for example, index 2 throws
                // with the message 2.
                throw new IndexOutOfBoundsException (BoxesRunTime.boxToInteger (index).toString ());
        }
    }

    public boolean canEqual (Object other) {
        return other instanceof Branch;
    }

    private final boolean fieldsEqual (String otherName, Stmt3 otherBody) {
        String ownName = getKey ();
        // Null on both sides counts as equal; null on only one side does not.
        if (otherName == null ? ownName == null : otherName.equals (ownName)) {
            Stmt3 ownBody = getValue ();
            if (otherBody == null ? ownBody == null : otherBody.equals (ownBody)) {
                return true;
            }
        }
        return false;
    }

    public Branch (String name, Stmt3 body) {
        this.name = name;
        this.body = body;
        Product$class.$init$ (this);
    }

}
