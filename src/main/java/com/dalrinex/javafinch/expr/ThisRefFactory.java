package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;
import com.dalrinex.javafinch.expr.types.ClassRef;

/**
 * A factory object for the {@link ThisRef2} case class.
 * 
 * @see ThisRef2
 */
public final class ThisRefFactory extends
        AbstractFunction1<ClassRef, ThisRef2> implements ScalaObject, Serializable {

    /** The instance. */
    public static ThisRefFactory INSTANCE = new ThisRefFactory();

    /**
     * To string.
     * 
     * @return the java.lang. string
     */
    @Override
    public final String toString() {
        return "ThisRef";
    }

    /**
     * Extract ref.
     * 
     * @param obj
     *            the obj
     * @return the option of the class ref
     */
    public Option extractRef(final ThisRef2 obj) {
        // Returns None only for a null object. A ThisRef2 with a null ref still yields Some(null).
        return obj == null ? None$.MODULE$ : new Some(obj.getRef());
    }

    /**
     * Make.
     * 
     * @param ref
     *            the ref
     * @return the this ref2
     */
    public ThisRef2 make(final ClassRef ref) {
        return new ThisRef2(ref);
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
    public ThisRef2 apply(final ClassRef ref) {
        // Forwards to make without checking the ref, so a null ref is accepted.
        return make(ref);
    }

    /**
     * Instantiates a new this ref2 factory.
     */
    private ThisRefFactory() {
        // Assigns INSTANCE to itself as the other factories do, so the field is set while static
        // initialization is still running.
        ThisRefFactory.INSTANCE = this;
    }
}
