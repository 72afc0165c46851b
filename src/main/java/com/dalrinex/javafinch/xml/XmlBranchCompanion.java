/*
 * Singleton factory for XmlBranch that is also a one-argument function. It can therefore be passed
 * wherever a function from XmlLocation to XmlBranch is needed. The static block builds it, and the
 * constructor publishes it in INSTANCE.
 */
package com.dalrinex.javafinch.xml;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class XmlBranchCompanion extends AbstractFunction1 implements ScalaObject,Serializable
{
    public static XmlBranchCompanion INSTANCE;
    @Override
    public final String toString()
    {
        return "XmlBranch";
    }

    public  Option unapply (XmlBranch xmlBranch )
    {
        return xmlBranch == null ? None$.MODULE$ : new Some<XmlLocation>(xmlBranch.getTarget());
    }

    public XmlBranch create (XmlLocation xmlLocation )
    {
        return new XmlBranch(xmlLocation);
    }

    public Object getInstance ()
    {
        return INSTANCE;
    }

    public Object apply(Object v1 )
    {
        // A null argument gives a branch with a null target, and a non-XmlLocation argument throws
        // ClassCastException.
        return this.create((XmlLocation)v1);
    }

    private XmlBranchCompanion ( )
    {
        INSTANCE = this;
    }

    static
    {
        new XmlBranchCompanion();
    }
}
