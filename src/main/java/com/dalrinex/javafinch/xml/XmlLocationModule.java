/*
 * Singleton companion of XmlLocation that is also a five-argument function, so it can be passed
 * wherever such a function is expected. The static initializer builds it, and its constructor
 * stores it in instance. unapply splits a location back into its five fields.
 */
package com.dalrinex.javafinch.xml;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.runtime.AbstractFunction5;
import scala.runtime.BoxesRunTime;

public final class XmlLocationModule extends AbstractFunction5 implements ScalaObject, Serializable {
    public static XmlLocationModule instance;

    static {
        new XmlLocationModule();
    }

    public final String toString() {
        return "XmlLocation";
    }

    public Option unapply(XmlLocation location) {
        return location == null ? None$.MODULE$ : new Some(new Tuple5(location.getDirectory(), location.getGroup(), location.getFileName(), location.getTitle(), BoxesRunTime.boxToInteger(location.getLine())));
    }

    public XmlLocation create(String directory, String group, String fileName, String title, int line) {
        return new XmlLocation(directory, group, fileName, title, line);
    }

    public Object getInstance() {
        return instance;
    }

    public Object apply(Object d, Object g, Object fn, Object t, Object l) {
        // Arguments arrive untyped: the strings are cast and the line is unboxed, and a value of
        // the wrong type fails with ClassCastException.
        return create((String) d, (String) g, (String) fn, (String) t, BoxesRunTime.unboxToInt(l));
    }

    private XmlLocationModule() {
        instance = this;
    }
}
