/*
 * Provides the single shared factory for PositionTag: it builds tags from typed or boxed
 * arguments, splits a tag back into an eight-element tuple, and supplies the "N/A" fallback for
 * file and name. Being an eight-argument function, it also serves the tupled and curried forms
 * that PositionTag forwards to.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple8;
import scala.runtime.AbstractFunction8;
import scala.runtime.BoxesRunTime;

public final class PositionTagCompanion extends AbstractFunction8 implements ScalaObject, Serializable {
    /**
     * Assigned by the private constructor, which the static initializer runs once when the class
     * loads.
     */
    public static PositionTagCompanion instance;
    @Override
    public final String toString() {
        return "PositionTag";
    }
    public String defaultFile() {
        return "N/A";
    }
    public String defaultName() {
        return "N/A";
    }
    public Option unapply(final PositionTag tag) {
        // A null tag yields None; otherwise the tuple holds the fields in constructor order with
        // the coordinates boxed.
        return tag == null ? None$.MODULE$ : new Some(new Tuple8(tag.getFile(), BoxesRunTime.boxToInteger(tag.getStartLine()), BoxesRunTime.boxToInteger(tag.getStartColumn()), BoxesRunTime.boxToInteger(tag.getEndLine()), BoxesRunTime.boxToInteger(tag.getEndColumn()), tag.getModule(), tag.getName(), tag.getText()));
    }
    public PositionTag create(final String file, final int startLine, final int startColumn, final int endLine, final int endColumn, final String module, final String name, final String text) {
        return new PositionTag(file, startLine, startColumn, endLine, endColumn, module, name, text);
    }
    public Object readResolve() {
        // Returns the existing singleton, so deserializing a companion does not leave a second
        // instance in use.
        return instance;
    }
    public Object apply(final Object v1, final Object v2, final Object v3, final Object v4, final Object v5, final Object v6, final Object v7, final Object v8) {
        // Casts and unboxes the generic arguments in constructor order; an argument of the wrong
        // type fails with a ClassCastException.
        return this.create((String)v1, BoxesRunTime.unboxToInt(v2), BoxesRunTime.unboxToInt(v3), BoxesRunTime.unboxToInt(v4), BoxesRunTime.unboxToInt(v5), (String)v6, (String)v7, (String)v8);
    }
    private PositionTagCompanion() {
        instance = this;
    }
    static {
        new PositionTagCompanion();
    }
}
