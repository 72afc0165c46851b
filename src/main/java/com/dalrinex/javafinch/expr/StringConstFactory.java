package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

/**
 * A factory object for the {@link StringConst} case class.
 * 
 * @see StringConst
 */
public final class StringConstFactory extends
        AbstractFunction1<String, StringConst> implements ScalaObject,
        Serializable {

    /** The instance. */
    public static StringConstFactory INSTANCE = new StringConstFactory();

    /**
     * To string.
     * 
     * @return the java.lang. string
     */
    @Override
    public final String toString() {
        return "StringCon";
    }

    /**
     * Extract value.
     * 
     * @param obj
     *            the obj
     * @return the option of the text
     */
    public Option extractValue(final StringConst obj) {
        // Returns None only for a null object. A StringConst holding null text still yields
        // Some(null).
        return obj == null ? None$.MODULE$ : new Some(obj.getText());
    }

    /**
     * Make.
     * 
     * @param text
     *            the text
     * @return the string const
     */
    public StringConst make(final String text) {
        return new StringConst(text);
    }

    /**
     * Instance.
     * 
     * @return the object
     */
    public Object getInstance() {
        return INSTANCE;
    }

    @Override
    public StringConst apply(final String text) {
        return make(text);
    }

    /**
     * Instantiates a new string const factory.
     */
    private StringConstFactory() {
        // The constructor stores itself in INSTANCE, so the field already refers to this object
        // while static initialization is still running.
        StringConstFactory.INSTANCE = this;
    }
}
