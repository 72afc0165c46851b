/*
 * Immutable holder for a list of alarms, with value-style equality, hashing and product access
 * over that single list. Its static methods forward to the AlarmsModule singleton, which also
 * supplies the shared empty instance. plus and add return new holders and leave this one
 * unchanged.
 */
package com.dalrinex.javafinch.xml;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.IterableLike;
import scala.collection.Iterator;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Alarms implements Product, ScalaObject, Serializable {
    private final List alarms;

    public static final scala.collection.Iterable foldAlarms(scala.collection.Iterable allAlarms) {
        return AlarmsModule.instance.foldAlarms(allAlarms);
    }

    public static final boolean writeAll(scala.collection.Iterable alarms) {
        return AlarmsModule.instance.writeAll(alarms);
    }

    public static final Alarms emptyAlarms() {
        return AlarmsModule.instance.getEmpty();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public List getAlarms() {
        return this.alarms;
    }

    /**
     * Keeps this list's alarms first: [a] plus [b, c] gives [a, b, c].
     */
    public Alarms plus(Alarms other) {
        return copy((List) getAlarms().$plus$plus(other.getAlarms(), List$.MODULE$.canBuildFrom()));
    }

    /**
     * Prepends, so [a, b] add c gives [c, a, b].
     */
    public Alarms add(AlarmNode alarm) {
        return copy(getAlarms().$colon$colon(alarm));
    }

    public String toString() {
        // Joins each alarm's toString with newlines.
        return ((IterableLike) getAlarms()).isEmpty() ? "No alarm exists!" : ((TraversableOnce) getAlarms()).mkString("\n");
    }

    public List getAlarmList() {
        return getAlarms();
    }

    public Alarms copy(List alarms) {
        return new Alarms(alarms);
    }

    /**
     * Hashes the product elements, so it agrees with equals.
     */
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Equal only to another Alarms with an equal list, two null lists counting as equal; canEqual
     * is also asked of the other side.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        boolean isAlarms = other instanceof Alarms;
        if (isAlarms) {
            result = alarmsEqual(((Alarms) other).getAlarms()) ? ((Alarms) other).canEqual(this) : false;
        }
        return result;
    }

    public String productPrefix() {
        return "Alarms";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Index 0 is the only element, matching productArity; any other index throws.
     */
    public Object productElement(int i) {
        switch (i) {
            case 0:
                return getAlarms();
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Alarms;
    }

    private final boolean alarmsEqual(List otherAlarms) {
        if (otherAlarms != null ? otherAlarms.equals(getAlarms()) : getAlarms() == null) {
            return true;
        }
        return false;
    }

    public Alarms(List alarms) {
        this.alarms = alarms;
        Product$class.$init$(this);
    }
}
