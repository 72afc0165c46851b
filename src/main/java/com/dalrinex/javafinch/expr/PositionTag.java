/*
 * Holds one immutable source span: a file, start and end line/column pairs, plus module, name and
 * source text, all set once by the constructor. The class follows the Scala Product contract,
 * exposing its eight values by index in constructor order, and both equality and hashing run over
 * all eight. Static helpers forward to the PositionTagCompanion singleton, which also builds and
 * destructures tags.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class PositionTag implements Product, ScalaObject, Serializable {
    private final String file;
    private final int startLine;
    private final int startColumn;
    private final int endLine;
    private final int endColumn;
    private final String module;
    private final String name;
    private final String text;
    /**
     * These static forwarders rely on PositionTagCompanion's static initializer having set its
     * instance, which the JVM runs on first access to that class.
     */
    public static final String defaultFile() {
        return PositionTagCompanion.instance.defaultFile();
    }
    public static final String defaultName() {
        return PositionTagCompanion.instance.defaultName();
    }
    public static final Function1 tupled() {
        return PositionTagCompanion.instance.tupled();
    }
    public static final Function1 curry() {
        return PositionTagCompanion.instance.curry();
    }
    public static final Function1 curried() {
        return PositionTagCompanion.instance.curried();
    }
    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }
    public Iterator productElements() {
        return Product$class.productElements(this);
    }
    public String getFile() {
        return this.file;
    }
    public int getStartLine() {
        return this.startLine;
    }
    public int getStartColumn() {
        return this.startColumn;
    }
    public int getEndLine() {
        return this.endLine;
    }
    public int getEndColumn() {
        return this.endColumn;
    }
    public String getModule() {
        return this.module;
    }
    public String getName() {
        return this.name;
    }
    public String getText() {
        return this.text;
    }
    @Override
    public String toString() {
        // Prints only name, file and the four coordinates, so module and text never appear; for
        // example name "foo", file "A.java" and span 3,5 to 7,1 give "foo(A.java):3,5:7,1".
        return new scala.collection.mutable.StringBuilder().append(this.getName()).append("(").append(this.getFile()).append("):").append(BoxesRunTime.boxToInteger(this.getStartLine())).append(",").append(BoxesRunTime.boxToInteger(this.getStartColumn())).append(":").append(BoxesRunTime.boxToInteger(this.getEndLine())).append(",").append(BoxesRunTime.boxToInteger(this.getEndColumn())).toString();
    }
    /**
     * These unprefixed accessors return exactly what the matching get methods return, so either
     * form can be used.
     */
    public String text() {
        return this.getText();
    }
    public String name() {
        return this.getName();
    }
    public String module() {
        return this.getModule();
    }
    public int endColumn() {
        return this.getEndColumn();
    }
    public int endLine() {
        return this.getEndLine();
    }
    public int startColumn() {
        return this.getStartColumn();
    }
    public int startLine() {
        return this.getStartLine();
    }
    public String file() {
        return this.getFile();
    }
    /**
     * Every field must be passed explicitly; a changed tag is built by passing the current getter
     * values for the fields that stay the same.
     */
    public PositionTag copy(final String file, final int startLine, final int startColumn, final int endLine, final int endColumn, final String module, final String name, final String text) {
        return new PositionTag(file, startLine, startColumn, endLine, endColumn, module, name, text);
    }
    @Override
    public int hashCode() {
        // Hashes the product elements, which cover the same eight fields that equals compares, so
        // equal tags get equal hash codes.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }
    @Override
    public boolean equals(final Object other) {
        // An identical reference short-circuits to true; otherwise the argument must be a
        // PositionTag, match field by field, and accept this tag through its canEqual.
        if (this != other) {
            boolean equal;
            if (other instanceof PositionTag) {
                PositionTag positiontag = (PositionTag)other;
                // Calling canEqual on the argument keeps the comparison symmetric if a subclass
                // narrows which objects it will equal.
                equal = this.fieldsEqual(positiontag.getFile(), positiontag.getStartLine(), positiontag.getStartColumn(), positiontag.getEndLine(), positiontag.getEndColumn(), positiontag.getModule(), positiontag.getName(), positiontag.getText()) ? ((PositionTag)other).canEqual(this) : false;
            } else {
                equal = false;
            }
            if (!equal) return false;
        }
        return true;
    }
    public String productPrefix() {
        return "PositionTag";
    }
    public int productArity() {
        return 8;
    }
    /**
     * Indices follow constructor order: 0 is file, 1 to 4 are the boxed coordinates, 5 is module,
     * 6 is name and 7 is text.
     */
    public Object productElement(final int n) {
        if (0 == n) return this.getFile();
        if (1 == n) return BoxesRunTime.boxToInteger(this.getStartLine());
        if (2 == n) return BoxesRunTime.boxToInteger(this.getStartColumn());
        if (3 == n) return BoxesRunTime.boxToInteger(this.getEndLine());
        if (4 == n) return BoxesRunTime.boxToInteger(this.getEndColumn());
        if (5 == n) return this.getModule();
        if (6 == n) return this.getName();
        // An index outside 0 to 7, such as 8 or -1, throws with the index itself as the message.
        if (7 != n) throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        return this.getText();
    }
    public boolean canEqual(final Object other) {
        return other instanceof PositionTag;
    }
    private final boolean fieldsEqual(final String file, final int startLine, final int startColumn, final int endLine, final int endColumn, final String module, final String name, final String text) {
        // String fields compare null-safely, so two tags with a null module are equal on that
        // field, while null against "x" is not.
        return ((file == null) ? (this.getFile() == null) : file.equals(this.getFile())) && startLine == this.getStartLine() && startColumn == this.getStartColumn() && endLine == this.getEndLine() && endColumn == this.getEndColumn() && ((module == null) ? (this.getModule() == null) : module.equals(this.getModule())) && ((name == null) ? (this.getName() == null) : name.equals(this.getName())) && ((text == null) ? (this.getText() == null) : text.equals(this.getText()));
    }
    public PositionTag(final String file, final int startLine, final int startColumn, final int endLine, final int endColumn, final String module, final String name, final String text) {
        this.file = file;
        this.startLine = startLine;
        this.startColumn = startColumn;
        this.endLine = endLine;
        this.endColumn = endColumn;
        this.module = module;
        this.name = name;
        this.text = text;
        // Runs the Product trait's initializer only after all eight fields are assigned.
        Product$class.$init$(this);
    }
}
