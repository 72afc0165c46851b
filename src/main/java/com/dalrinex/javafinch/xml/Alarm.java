/*
 * Holds one resource-leak report: a statement location, a list of contexts and a history, plus
 * four text fields copied from ResourceLeakKind.INSTANCE. Reports come from the static create,
 * from copy, or from the kind object's factories. mergeWith joins two reports by appending their
 * context lists. Equality, hashing and productElement use only the three constructor values, in
 * the order location, contexts, history. getPrintln hands the whole alarm to XmlReportBuilder for
 * XML output.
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

public class Alarm extends AlarmNode implements Product,ScalaObject,Serializable
{
    /**
     * The constructor fills these four fields from ResourceLeakKind, so every Alarm carries that
     * kind's text, and copy refills them the same way.
     */
    private final String name;
    private final String category;
    private final String description;
    private final String example;
    private final Stmt3 location;
    private final List rules;
    private final History severity;

    /**
     * The single context becomes a one-element list inside ResourceLeakKind.create, so a fresh
     * alarm starts with exactly one entry.
     */
    public static final Alarm create (
            Stmt3 stmt3 , Context context , History history )
    {
        return ResourceLeakKind.INSTANCE.create(stmt3,context ,history );
    }

    public Alarm copy (
            Stmt3 stmt3 , List list , History history )
    {
        return new Alarm(stmt3 ,list ,history );
    }

    public Iterator productIterator ( )
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements ( )
    {
        return Product$class.productElements(this);
    }

    @Override
    public Stmt3 getSource ( )
    {
        return this.location;
    }

    @Override
    public List getEntries ( )
    {
        return this.rules;
    }

    @Override
    public History getSchedule ( )
    {
        return this.severity;
    }

    @Override
    public String getGroup ( )
    {
        return this.name;
    }

    @Override
    public String getDirectory ( )
    {
        return this.category;
    }

    @Override
    public String getFileName ( )
    {
        return this.description;
    }

    @Override
    public String getTitle ( )
    {
        return this.example;
    }

    @Override
    public AlarmNode mergeWith (AlarmNode alarmNode )
    {
        // The other alarm's entries go after this one's, and duplicates are kept. For example,
        // [c1] merged with [c2, c3] gives [c1, c2, c3]. The other alarm's location and history are
        // dropped.
        List list = (List) this.getEntries().$plus$plus(alarmNode.getEntries() ,List$.MODULE$.canBuildFrom());

        return this.copy(this.getLocationValue() ,list ,
                this.getSeverityLevel() );
    }

    @Override
    public NodeSeq getPrintln ( )
    {
        return XmlReportBuilder.instance.alarmXml(this);
    }

    // Line of the statement the alarm points at
    @Override
    public int getLineCount ( )
    {
        // Follows source, then instruction, then target to reach the start line. A null returned
        // anywhere in that chain throws NullPointerException.
        return this.getSource().getInstruction().getTarget().getStartLine();
    }

    public History getSeverityLevel ( )
    {
        return this.getSchedule();
    }

    public List getRuleList ( )
    {
        return this.getEntries();
    }

    public Stmt3 getLocationValue ( )
    {
        return this.getSource();
    }

    @Override
    public int hashCode ( )
    {
        // ScalaRunTime hashes the same three product elements that equals compares, so equal
        // alarms hash alike.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals (Object obj )
    {
        Object _temp;
        boolean _temp2;
        // The same reference is equal at once. Otherwise the other object must be an Alarm with
        // equal fields and must accept this through its own canEqual.
        if(this != obj) {
            if(obj instanceof Alarm) {
                Alarm alarm = (Alarm) obj;
                _temp = alarm.getSource();
                List list = alarm.getEntries();
                History history = alarm.getSchedule();
                _temp2 = this.sameFields((Stmt3) _temp ,list ,history );
                if(_temp2) {
                    _temp2 = ((Alarm) obj).canEqual(this);
                } else {
                    _temp2 = false;
                }
            }
            else {
                _temp2 = false;
            }

            if(!_temp2) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix ( )
    {
        return "RLAlarm";
    }

    public int productArity ( )
    {
        return 3;
    }

    public Object productElement (int n )
    {
        Object _temp;
        // The indices follow the constructor order: 0 location, 1 entries, 2 history. Any other
        // index, including a negative one, throws with the index as the message.
        switch (n){
            case 2:
                _temp = this.getSchedule();
                break;
            case 1:
                _temp = this.getEntries();
                break;
            case 0:
                _temp = this.getSource();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return _temp;
    }

    public boolean canEqual (Object obj )
    {
        return obj instanceof Alarm;
    }

    private final boolean sameFields (Stmt3 stmt3 , List list , History history )
    {
        Stmt3 temp1 = this.getSource();
        // Each field is compared null-safely: two nulls count as equal, and a null against a
        // non-null does not.
        if(stmt3 == null ? temp1 == null : stmt3.equals(temp1)) {
            List temp2 = this.getEntries();
            if(list == null ? temp2 == null : list.equals(temp2)) {
                History temp3 = this.getSchedule();
                if(history == null ? temp3 == null : history.equals(temp3)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public Alarm (Stmt3 stmt3 , List list , History history )
    {
        this.location = stmt3;
        this.rules = list;
        this.severity = history;
        Product$class.$init$(this);
        // Reading ResourceLeakKind.INSTANCE loads that class if needed, and its static block sets
        // the field before these reads.
        this.name = ResourceLeakKind.INSTANCE.getName();
        this.category = ResourceLeakKind.INSTANCE.getCategory();
        this.description = ResourceLeakKind.INSTANCE.getDescription();
        this.example = ResourceLeakKind.INSTANCE.getExample();
    }
}
