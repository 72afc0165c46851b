/*
 * Immutable value for one report event: where it happened, its tag name, an optional target node
 * and the cache entry it came from. Equality, hashing and text form follow case-class rules over
 * those four fields, and productElement exposes them by index 0 to 3 to the Scala runtime helpers.
 * The factory functions delegate to the singleton XmlEventCompanion, and XmlReportBuilder.eventXml
 * reads the fields to render an event element.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.CacheEntryBase;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class XmlEvent extends XmlNode implements Product, ScalaObject, Serializable {
    private final XmlLocation location;
    private final String name;
    /**
     * Holds an XmlBranch or an XmlCall when present; eventXml throws MatchError for any other node
     * type and writes no target child when it is empty.
     */
    private final Option target;
    private final CacheEntryBase event;

    public static final Function1 tupledFactory() {
        return XmlEventCompanion.instance.tupled();
    }

    public static final Function1 curryFactory() {
        return XmlEventCompanion.instance.curry();
    }

    public static final Function1 curriedFactory() {
        return XmlEventCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public XmlLocation getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public Option getTarget() {
        return this.target;
    }

    public CacheEntryBase getEvent() {
        return this.event;
    }

    public XmlEvent copy(XmlLocation location, String name, Option target, CacheEntryBase event) {
        return new XmlEvent(location, name, target, event);
    }

    public CacheEntryBase getEventValue() {
        return getEvent();
    }

    public Option getTargetOption() {
        return getTarget();
    }

    public String getNameValue() {
        return getName();
    }

    public XmlLocation getLocationValue() {
        return getLocation();
    }

    @Override
    public int hashCode() {
        // The hash is computed from the product elements, so it agrees with equals, which compares
        // the same four fields.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        // Renders as the productPrefix followed by the four elements in parentheses, separated by
        // commas.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        // Identity returns true at once; otherwise all four fields must match and the other object
        // must accept this one through canEqual, which keeps the relation symmetric.
        if (this != obj) {
            Object obj2 = obj;
            if (obj2 instanceof XmlEvent) {
                XmlEvent xmlEvent = (XmlEvent) obj2;
                z = sameFields(xmlEvent.getLocation(), xmlEvent.getName(), xmlEvent.getTarget(), xmlEvent.getEvent()) && ((XmlEvent) obj).canEqual(this);
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "XmlEvent";
    }

    public int productArity() {
        return 4;
    }

    public Object productElement(int i) {
        switch (i) {
            case 0:
                return getLocation();
            case 1:
                return getName();
            case 2:
                return getTarget();
            case 3:
                return getEvent();
            default:
                // Any index outside 0 to 3 throws, with the index as the message, consistent with
                // productArity returning 4.
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof XmlEvent;
    }

    /**
     * Compares each field with null-tolerant equality: two nulls match, and one null against a
     * value does not. The checks stop at the first mismatch, in the order location, name, target,
     * event.
     */
    private final boolean sameFields(XmlLocation xmlLocation, String str, Option option, CacheEntryBase cacheEntryBase) {
        XmlLocation location = getLocation();
        if (xmlLocation != null ? xmlLocation.equals(location) : location == null) {
            String name = getName();
            if (str == null) {
                if (name != null) {
                    return false;
                }
            } else if (!str.equals(name)) {
                return false;
            }
            Option target = getTarget();
            if (option != null ? option.equals(target) : target == null) {
                CacheEntryBase event = getEvent();
                if (cacheEntryBase == null) {
                    if (event != null) {
                        return false;
                    }
                } else if (!cacheEntryBase.equals(event)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public XmlEvent(XmlLocation xmlLocation, String str, Option option, CacheEntryBase cacheEntryBase) {
        this.location = xmlLocation;
        this.name = str;
        this.target = option;
        this.event = cacheEntryBase;
        Product$class.$init$(this);
    }
}
