/*
 * Carries one piece of text as a history step. The constructor stores the text and toString
 * returns it unchanged. equals and hashCode both go by that text alone, so two notes with the same
 * words are equal and hash alike.
 */
package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.analysis.ClueSource;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * A history step that only says what happened there, e.g. "resource opened".
 */
public class Note extends ClueSource implements Product, ScalaObject, Serializable {
    private final String text;

    @Override
    public String toString() {
        // Returns the bare text rather than a "Note(...)" form.
        return this.text;
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // BoxesRunTime.equals treats two null texts as equal. canEqual is checked on the other
            // object, so equality stays symmetric with subclasses.
            if (!(other instanceof Note) || !BoxesRunTime.equals(this.text, ((Note) other).text) || !((Note) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Note";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Index 0 is the text; any other index throws.
     */
    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.text;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Note;
    }

    public Note(String text) {
        this.text = text;
        Product$class.$init$(this);
    }
}
