/*
 * Singleton factory for XmlContext that is also a four-argument function, which supports the
 * tupled and curried forms used by XmlContext. It supplies empty lists for the children argument
 * and splits a context back into its four fields through unapply. The static block builds it and
 * the constructor stores it in INSTANCE.
 */
package com.dalrinex.javafinch.xml;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction4;

public final class XmlContextCompanion extends AbstractFunction4 implements ScalaObject,Serializable
{
    public static XmlContextCompanion INSTANCE;
    @Override
    public final String toString ()
    {
        return "XmlContext";
    }

    public List defaultChildren ( )
    {
        // Both defaultChildren and defaultList return List$.MODULE$.empty(), the empty immutable
        // list.
        return List$.MODULE$.empty();
    }

    public XmlContext create (String name , XmlScope kind , Option parent , List children )
    {
        return new XmlContext(name , kind , parent , children);
    }

    public Option unapply (XmlContext context )
    {
        // The tuple captures the children list held at the moment of the call. A later addChild
        // swaps in a new list and leaves the tuple unchanged.
        return context == null ? None$.MODULE$:
                new Some<Tuple4>(new Tuple4(context.getName() , context.getKind() , context.getParent() , context.getChildren()));
    }

    public Object getInstance ( )
    {
        return INSTANCE;
    }

    public Object apply (Object v1 , Object v2 , Object v3 , Object v4 )
    {
        // Each argument is cast to its field type, and a mismatch throws ClassCastException.
        return create((String)v1,(XmlScope)v2,(Option)v3,(List)v4);
    }

    private XmlContextCompanion ( ){INSTANCE = this;}

    public List defaultList ( )
    {
        return List$.MODULE$.empty();
    }

    static
    {
        new XmlContextCompanion();
    }
}
