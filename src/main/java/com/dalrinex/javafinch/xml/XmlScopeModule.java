/*
 * Singleton companion of XmlScope that is also a six-argument function, so it can be passed
 * wherever such a function is expected. The static initializer builds it, and its constructor
 * stores it in instance. unapply splits a scope back into its six fields and boxes both lines.
 */
package com.dalrinex.javafinch.xml;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple6;
import scala.runtime.AbstractFunction6;
import scala.runtime.BoxesRunTime;

public final class XmlScopeModule extends AbstractFunction6 implements ScalaObject, Serializable {
    public static XmlScopeModule instance;

    static {
        new XmlScopeModule();
    }

    public final String toString() {
        return "XmlScope";
    }

    /**
     * A null scope gives None rather than throwing.
     */
    public Option unapply(XmlScope scope) {
        return scope == null ? None$.MODULE$ : new Some(
                new Tuple6(scope.getDirectory(), scope.getGroup(), scope.getFileName(), scope.getTitle(), BoxesRunTime.boxToInteger(scope.getStartLine()), BoxesRunTime.boxToInteger(scope.getEndLine())));
    }

    public XmlScope create(String directory, String group, String fileName, String title, int startLine, int endLine) {
        return new XmlScope(directory, group, fileName, title, startLine, endLine);
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Arguments arrive untyped: the strings are cast and both lines are unboxed, so boxed 3 and 9
     * give startLine 3 and endLine 9.
     */
    public Object apply(Object d, Object g, Object fn, Object t, Object sl, Object el) {
        return create((String) d, (String) g, (String) fn, (String) t, BoxesRunTime.unboxToInt(sl), BoxesRunTime.unboxToInt(el));
    }

    private XmlScopeModule() {
        instance = this;
    }
}
