/*
 * Singleton factory for XmlCall that doubles as a one-argument function from String to XmlCall.
 * The static block constructs it and the constructor stores it in INSTANCE.
 */
package com.dalrinex.javafinch.xml;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class XmlCallCompanion extends AbstractFunction1 implements ScalaObject,Serializable
{
    public static XmlCallCompanion INSTANCE;
    @Override
    public final String toString()
    {
        return "XmlCall";
    }

    public XmlCall create (String string )
    {
        return new XmlCall(string);
    }

    public Option unapply (XmlCall xmlCall )
    {
        // A null call gives None. Otherwise the result is Some holding its name, which may itself
        // be null.
        return xmlCall == null ? None$.MODULE$:
                new Some<String>(xmlCall.getName());
    }

    public Object getInstance ( ){
        return INSTANCE;
    }

    public Object apply(Object v1 ){
        // Any argument that is not a String fails the cast with ClassCastException.
        return create((String) v1);
    }

    private XmlCallCompanion ( )
    {
        INSTANCE = this;
    }

    static
    {
        new XmlCallCompanion();
    }
}
