/*
 * A singleton expression node for the null constant: it has no fields and a fixed hash, and
 * getNull yields null. The static initializer constructs it, and the private constructor stores it
 * in instance before the Product initializer runs. After deserialization the same object comes
 * back.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.Null$;

public final class NullConOp extends Expr3 implements Product, ScalaObject, Serializable {
    public static NullConOp instance;

    static {
        new NullConOp();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Null$ getNull() {
        // Null$ has no value other than null, so this is the only possible result.
        return null;
    }

    public final int hashCode() {
        // A constant hash is enough for a fieldless singleton.
        return -336520613;
    }

    @Override
    public String productPrefix() {
        return "NullCon";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        // Zero arity means every index is rejected, including 0.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof NullConOp;
    }

    public Object getInstance() {
        return instance;
    }

    public String toString() {
        getNull();
        return null;
    }

    private NullConOp() {
        // The instance is published first, so it is visible during the trait setup.
        instance = this;
        Product$class.$init$(this);
    }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return instance;
    }
}
