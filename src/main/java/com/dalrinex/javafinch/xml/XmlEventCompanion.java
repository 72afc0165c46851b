/*
 * Singleton factory and extractor for XmlEvent that also works as a four-argument function, so its
 * tupled and curried forms can build events. The static block creates the only instance, and the
 * private constructor publishes it in the static field instance.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.CacheEntryBase;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class XmlEventCompanion extends AbstractFunction4 implements ScalaObject, Serializable {
    public static XmlEventCompanion instance;

    static {
        new XmlEventCompanion();
    }

    @Override
    public final String toString() {
        return "XmlEvent";
    }

    /**
     * A null event yields None; otherwise the four fields come back as a tuple in constructor
     * order.
     */
    public Option unapply(XmlEvent xmlEvent) {
        return xmlEvent == null ? None$.MODULE$ : new Some(new Tuple4(xmlEvent.getLocation(), xmlEvent.getName(), xmlEvent.getTarget(), xmlEvent.getEvent()));
    }

    public XmlEvent create(XmlLocation xmlLocation, String str, Option option, CacheEntryBase cacheEntryBase) {
        return new XmlEvent(xmlLocation, str, option, cacheEntryBase);
    }

    /**
     * Deserialization returns the existing singleton instead of keeping a second copy.
     */
    public Object readResolve() {
        return instance;
    }

    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        return create((XmlLocation) obj, (String) obj2, (Option) obj3, (CacheEntryBase) obj4);
    }

    private XmlEventCompanion() {
        instance = this;
    }
}
