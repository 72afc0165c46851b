/*
 * Immutable value naming a place in the report by directory, group, file name, title and one line
 * number. Equality, hashing and the text form all run over the same five product elements in
 * constructor order, so two locations with equal fields are interchangeable as map keys. The
 * static factories hand out the XmlLocationModule singleton in tupled or curried form.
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

public class XmlLocation extends XmlNode implements Product, ScalaObject, Serializable {
    private final String directory;
    private final String group;
    private final String fileName;
    private final String title;
    private final int line;

    /**
     * Returns a function that takes one five-element tuple, such as (d, g, f, t, 12).
     */
    public static final Function1 tupledFactory() {
        return XmlLocationModule.instance.tupled();
    }

    /**
     * Returns the curried form, which takes the fields one at a time from directory to line.
     */
    public static final Function1 curryFactory() {
        return XmlLocationModule.instance.curry();
    }

    /**
     * Gives the same curried form as curryFactory.
     */
    public static final Function1 curriedFactory() {
        return XmlLocationModule.instance.curried();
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

    public int getLine() {
        return this.line;
    }

    /**
     * Builds a new location and leaves this one unchanged.
     */
    public XmlLocation copy(String directory, String group, String fileName, String title, int line) {
        return new XmlLocation(directory, group, fileName, title, line);
    }

    /**
     * The alias getters return the same values as the plain getters.
     */
    public int getLineAlias() {
        return getLine();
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
     * Hashes the five product elements, so locations that are equal by equals hash alike.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Gives the prefix and the fields in order, such as XmlLocation(d,g,f,t,12).
     */
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    /**
     * Strings are compared with equals, two nulls counting as equal, and the line is compared with
     * ==; canEqual is also asked of the other side.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        boolean isLocation = other instanceof XmlLocation;
        if (isLocation) {
            XmlLocation that = (XmlLocation) other;
            result = fieldsEqual(that.getDirectory(), that.getGroup(), that.getFileName(), that.getTitle(), that.getLine()) ? ((XmlLocation) other).canEqual(this) : false;
        }
        return result;
    }

    public String productPrefix() {
        return "XmlLocation";
    }

    public int productArity() {
        return 5;
    }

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
                // The line is boxed because product elements are objects.
                return BoxesRunTime.boxToInteger(getLine());
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof XmlLocation;
    }

    /**
     * Checks the fields in order and stops at the first mismatch.
     */
    private final boolean fieldsEqual(String otherDirectory, String otherGroup, String otherFileName, String otherTitle, int otherLine) {
        if (otherDirectory != null ? otherDirectory.equals(getDirectory()) : getDirectory() == null) {
            if (otherGroup != null ? otherGroup.equals(getGroup()) : getGroup() == null) {
                if (otherFileName != null ? otherFileName.equals(getFileName()) : getFileName() == null) {
                    return (otherTitle != null ? otherTitle.equals(getTitle()) : getTitle() == null) && otherLine == getLine();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public XmlLocation(String directory, String group, String fileName, String title, int line) {
        this.directory = directory;
        this.group = group;
        this.fileName = fileName;
        this.title = title;
        this.line = line;
        // Runs the Product trait's setup after all fields are set.
        Product$class.$init$(this);
    }
}
