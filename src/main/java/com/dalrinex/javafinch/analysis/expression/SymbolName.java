/*
 * Records one history step naming an operand's source text. Equality, hashing and the Product view
 * depend only on that text, so steps with the same text are equal.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.ClueSource;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The history step "the operand with this source text is compared with null here".
 */
public class SymbolName extends ClueSource implements Product, ScalaObject, Serializable {
    private final String text;

    @Override
    public String toString() {
        // For example, text "a" prints as "a is compared with null".
        return this.text + " is compared with null";
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public int hashCode() {
        // The hash comes from the prefix and the text, so it agrees with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Texts are compared with BoxesRunTime.equals, which allows null. The canEqual call on
            // the other object keeps the test symmetric.
            if (!(other instanceof SymbolName) || !(BoxesRunTime.equals(this.text, ((SymbolName) other).text)) || !((SymbolName) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "SymbolName";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.text;
        default:
            // Any index other than 0 throws, with the index as the message.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof SymbolName;
    }

    public SymbolName(String text) {
        this.text = text;
        Product$class.$init$(this);
    }
}
