/*
 * Singleton factory for XmlCallsite that is also a two-argument function, which tupled and curried
 * forms rely on. The static block builds it and the constructor stores it in INSTANCE.
 */
package com.dalrinex.javafinch.xml;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class XmlCallsiteCompanion extends AbstractFunction2 implements ScalaObject,Serializable
{
    public static XmlCallsiteCompanion INSTANCE;
    @Override
    public final String toString()
    {
        return "XmlCallsite";
    }

    public XmlCallsite create (String callee , XmlLocation xmlLocation )
    {
        return new XmlCallsite(callee , xmlLocation);
    }

    public Option unapply (XmlCallsite xmlCallsite )
    {
        // A null site gives None. Otherwise the result is Some of a (callee, target) pair in
        // constructor order.
        return xmlCallsite == null ? None$.MODULE$ :
                new Some<Tuple2>(new Tuple2(xmlCallsite.getCallee() , xmlCallsite.getTarget()));
    }

    public Object getInstance ( )
    {
        return INSTANCE;
    }

    public Object apply (Object v1 , Object v2 )
    {
        // Casts the first argument to String and the second to XmlLocation, and a mismatch throws
        // ClassCastException.
        return create((String)v1,(XmlLocation)v2);
    }

    private XmlCallsiteCompanion() {INSTANCE = this;}

    static
    {
        new XmlCallsiteCompanion();
    }
}
