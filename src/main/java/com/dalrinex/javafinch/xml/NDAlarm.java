/*
 * Alarm for one statement that holds its source, a list of entries and a schedule, with
 * value-style equality over those three. Its group, directory, file name and title are read from
 * NullDereferenceKind.INSTANCE when each alarm is built. AlarmMerger joins alarms with the same
 * key through mergeWith. AlarmFileWriter prints alarms through getPrintln, which hands the alarm
 * to XmlReportBuilder.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.xml.NodeSeq;

public class NDAlarm extends AlarmNode implements Product, ScalaObject, Serializable {
    private final Stmt3 source;
    private final List entries;
    private final History schedule;
    /**
     * These initializers run after the AlarmNode constructor, which is empty and computes no
     * digest, so a later digest read sees them set.
     */
    private final String group = NullDereferenceKind.INSTANCE.getName();
    private final String directory = NullDereferenceKind.INSTANCE.getCategory();
    private final String fileName = NullDereferenceKind.INSTANCE.getDescription();
    private final String title = NullDereferenceKind.INSTANCE.getExample();

    /**
     * Builds the alarm through NullDereferenceKind.INSTANCE, passing the context along.
     */
    public static final NDAlarm create(Stmt3 source, Context ctx, History schedule) {
        return NullDereferenceKind.INSTANCE.create(source, ctx, schedule);
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public Stmt3 getSource() {
        return this.source;
    }

    @Override
    public List getEntries() {
        return this.entries;
    }

    @Override
    public History getSchedule() {
        return this.schedule;
    }

    @Override
    public String getDirectory() {
        return this.directory;
    }

    @Override
    public String getGroup() {
        return this.group;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public AlarmNode mergeWith(AlarmNode other) {
        // Keeps this alarm's source and schedule and appends the other's entries after its own, so
        // [e1] merged with [e2, e3] gives [e1, e2, e3]; the other alarm's source and schedule are
        // dropped.
        List entryList = (List) getEntries().$plus$plus(other.getEntries(), List$.MODULE$.canBuildFrom());
        return copy(getSourceAlias(), entryList, getScheduleAlias());
    }

    @Override
    public NodeSeq getPrintln() {
        return XmlReportBuilder.instance.alarmXml(this);
    }

    @Override
    public int getLineCount() {
        // Returns the start line of the source instruction's target.
        return getSource().getInstruction().getTarget().getStartLine();
    }

    /**
     * The alias getters return the same values as the plain getters; mergeWith uses the source and
     * schedule aliases.
     */
    public History getScheduleAlias() {
        return getSchedule();
    }

    public List getEntriesAlias() {
        return getEntries();
    }

    public Stmt3 getSourceAlias() {
        return getSource();
    }

    public NDAlarm copy(Stmt3 source, List entries, History schedule) {
        return new NDAlarm(source, entries, schedule);
    }

    /**
     * Hashes only the three product elements, so it agrees with equals.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Compares source, entries and schedule, with two nulls counting as equal; the strings from
     * NullDereferenceKind take no part.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        boolean isAlarm = other instanceof NDAlarm;
        if (isAlarm) {
            NDAlarm that = (NDAlarm) other;
            result = fieldsEqual(that.getSource(), that.getEntries(), that.getSchedule()) ? ((NDAlarm) other).canEqual(this) : false;
        }
        return result;
    }

    public String productPrefix() {
        return "NDAlarm";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Indexes 0 to 2 follow constructor order; any other index throws.
     */
    public Object productElement(int i) {
        switch (i) {
            case 0:
                return getSource();
            case 1:
                return getEntries();
            case 2:
                return getSchedule();
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NDAlarm;
    }

    private final boolean fieldsEqual(Stmt3 otherSource, List otherEntries, History otherSchedule) {
        if (otherSource != null ? otherSource.equals(getSource()) : getSource() == null) {
            if (otherEntries != null ? otherEntries.equals(getEntries()) : getEntries() == null) {
                return otherSchedule != null ? otherSchedule.equals(getSchedule()) : getSchedule() == null;
            }
            return false;
        }
        return false;
    }

    public NDAlarm(Stmt3 source, List entries, History schedule) {
        super();
        this.source = source;
        this.entries = entries;
        this.schedule = schedule;
        // Runs the Product trait's setup once all three fields are set.
        Product$class.$init$(this);
    }
}
