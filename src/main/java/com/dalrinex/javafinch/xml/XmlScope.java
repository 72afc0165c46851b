/*
 * Immutable value naming a span in the report by directory, group, file name, title and a start
 * and end line. Equality, hashing and the text form all run over the same six product elements in
 * constructor order, so scopes with equal fields are interchangeable as map keys. The static
 * factories hand out the XmlScopeModule singleton in tupled or curried form.
 */
package com.dalrinex.javafinch.xml;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class XmlScope extends XmlNode implements Product, ScalaObject, Serializable {
    private final String directory;
    private final String group;
    private final String fileName;
    private final String title;
    private final int startLine;
    private final int endLine;

    /**
     * Returns a function that takes one six-element tuple, such as (d, g, f, t, 3, 9).
     */
    public static final Function1 tupledFactory() {
        return XmlScopeModule.instance.tupled();
    }

    /**
     * Returns the curried form, which takes the fields one at a time from directory to end line.
     */
    public static final Function1 curryFactory() {
        return XmlScopeModule.instance.curry();
    }

    /**
     * Gives the same curried form as curryFactory.
     */
    public static final Function1 curriedFactory() {
        return XmlScopeModule.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public String getDirectory() {
        return this.directory;
    }

    public String getGroup() {
        return this.group;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getTitle() {
        return this.title;
    }

    public int getStartLine() {
        return this.startLine;
    }

    public int getEndLine() {
        return this.endLine;
    }

    /**
     * Builds a new scope and leaves this one unchanged.
     */
    public XmlScope copy(String directory, String group, String fileName, String title, int startLine, int endLine) {
        return new XmlScope(directory, group, fileName, title, startLine, endLine);
    }

    /**
     * The alias getters return the same values as the plain getters.
     */
    public int getEndLineAlias() {
        return getEndLine();
    }

    public int getStartLineAlias() {
        return getStartLine();
    }

    public String getTitleAlias() {
        return getTitle();
    }

    public String getFileNameAlias() {
        return getFileName();
    }

    public String getGroupAlias() {
        return getGroup();
    }

    public String getDirectoryAlias() {
        return getDirectory();
    }

    /**
     * Hashes the six product elements, so scopes that are equal by equals hash alike.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Gives the prefix and the fields in order, such as XmlScope(d,g,f,t,3,9).
     */
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Strings are compared with equals, two nulls counting as equal, and both lines are compared
     * with ==; canEqual is also asked of the other side.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        boolean isScope = other instanceof XmlScope;
        if (isScope) {
            XmlScope that = (XmlScope) other;
            result = fieldsEqual(that.getDirectory(), that.getGroup(), that.getFileName(), that.getTitle(), that.getStartLine(), that.getEndLine()) ? ((XmlScope) other).canEqual(this) : false;
        }
        return result;
    }

    public String productPrefix() {
        return "XmlScope";
    }

    public int productArity() {
        return 6;
    }

    /**
     * Indexes 4 and 5 box the start and end line; any index past 5 throws.
     */
    public Object productElement(int i) {
        switch (i) {
            case 0:
                return getDirectory();
            case 1:
                return getGroup();
            case 2:
                return getFileName();
            case 3:
                return getTitle();
            case 4:
                return BoxesRunTime.boxToInteger(getStartLine());
            case 5:
                return BoxesRunTime.boxToInteger(getEndLine());
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof XmlScope;
    }

    /**
     * Checks the fields in order and stops at the first mismatch, so a differing directory ends
     * the check before any line is compared.
     */
    private final boolean fieldsEqual(String otherDirectory, String otherGroup, String otherFileName, String otherTitle, int otherStartLine, int otherEndLine) {
        if (otherDirectory != null ? otherDirectory.equals(getDirectory()) : getDirectory() == null) {
            if (otherGroup != null ? otherGroup.equals(getGroup()) : getGroup() == null) {
                if (otherFileName != null ? otherFileName.equals(getFileName()) : getFileName() == null) {
                    return (otherTitle != null ? otherTitle.equals(getTitle()) : getTitle() == null) && otherStartLine == getStartLine() && otherEndLine == getEndLine();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public XmlScope(String directory, String group, String fileName, String title, int startLine, int endLine) {
        this.directory = directory;
        this.group = group;
        this.fileName = fileName;
        this.title = title;
        this.startLine = startLine;
        this.endLine = endLine;
        // Runs the Product trait's setup after all six fields are set.
        Product$class.$init$(this);
    }
}
