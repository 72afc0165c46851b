/*
 * A case-class style record that pairs a text key with a Stmt3 payload and exposes them through
 * the getKey and getValue of CacheEntryBase. Equality, hashing and productElement work on just
 * these two fields. MessageObject acts as the companion, supplying the factory, the extractor and
 * the tupled and curried function forms that the static methods here forward to.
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

public class Message extends CacheEntryBase implements Product, ScalaObject, Serializable {
    private final String text;
    private final Stmt3 payload;

    /**
     * Static forwarders to the function helpers that MessageObject inherits as a two-argument
     * function.
     */
    public static final Function1 tupledFunction() {
        return MessageObject.INSTANCE.tupled();
    }

    public static final Function1 curryFunction() {
        return MessageObject.INSTANCE.curry();
    }

    public static final Function1 curriedFunction() {
        return MessageObject.INSTANCE.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Message(final String text, final Stmt3 payload) {
        super();
        this.text = text;
        this.payload = payload;
        // Product initialization runs after both fields are assigned.
        Product$class.$init$(this);
    }

    @Override
    public String getKey() {
        return this.text;
    }

    @Override
    public Stmt3 getValue() {
        return this.payload;
    }

    @Override
    public String toString() {
        // Prints the key and the target of the payload's instruction rather than the payload
        // itself, for example Msg(k):<target>. A null payload throws NullPointerException.
        return new StringBuilder().append("Msg(").append(this.getKey()).append("):").append(this.getValue().getInstruction().getTarget()).toString();
    }

    /**
     * Always builds a fresh Message; both arguments must be given.
     */
    public Message copyWith(final String key, final Stmt3 payload) {
        return new Message(key, payload);
    }

    /**
     * These return the current fields, which serve as the defaults for a copy.
     */
    public Stmt3 defaultValue() {
        return this.getValue();
    }

    public String defaultKey() {
        return this.getKey();
    }

    @Override
    public int hashCode() {
        // The hash is built from the key and the payload through the Product elements.
        return ScalaRunTime$.MODULE$._hashCode((Product) this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            boolean same;
            if (o instanceof Message) {
                final Message other = (Message) o;
                // Equal when the other object is a Message with an equal key and payload, where
                // null matches only null, and its canEqual accepts this.
                same = this.sameFields(other.getKey(), other.getValue()) ? ((Message) o).canEqual(this) : false;
            } else {
                same = false;
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Message";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is the key, 1 is the payload, and any other index throws.
     */
    public Object productElement(final int index) {
        Object element;
        switch (index) {
            case 0: {
                element = this.getKey();
                break;
            }
            case 1: {
                element = this.getValue();
                break;
            }
            default: {
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
            }
        }
        return element;
    }

    public boolean canEqual(final Object o) {
        return o instanceof Message;
    }

    private final boolean sameFields(final String key, final Stmt3 value) {
        final String ownKey = this.getKey();
        if (key == null ? ownKey == null : key.equals(ownKey)) {
            final Stmt3 ownValue = this.getValue();
            // The payload is compared with Object.equals.
            if (value == null ? ownValue == null : ((Object) value).equals(ownValue)) {
                return true;
            }
        }
        return false;
    }
}
