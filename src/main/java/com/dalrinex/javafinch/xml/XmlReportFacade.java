/*
 * Static entry points that forward each call to the XmlReportBuilder singleton, so callers need no
 * instance. Each method returns exactly what the builder returns. State lives in the builder's
 * eventStore, which storeEvents replaces and eventStore reads. Some forwarders use names that
 * differ from their targets: locXml calls locationFields, scopeBodyXml calls scopeFields and
 * storeEvents calls setEventStore.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.CacheEntryBase;
import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.expr.PositionTag;

import scala.Option;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.xml.NodeSeq;

public final class XmlReportFacade {
    public static final NodeSeq alarmXml(Alarm alarm) {
        // Rebuilds the shared store on every call, so two reports built through the singleton at
        // the same time would overwrite each other's store.
        return XmlReportBuilder.instance.alarmXml(alarm);
    }

    public static final NodeSeq alarmXml(NDAlarm nDAlarm) {
        return XmlReportBuilder.instance.alarmXml(nDAlarm);
    }

    public static final NodeSeq defectXml(AlarmNode alarmNode) {
        return XmlReportBuilder.instance.defectXml(alarmNode);
    }

    public static final NodeSeq defectsXml(AlarmNode alarmNode) {
        // Returns an empty NodeSeq; its purpose is the side effect of refilling the shared store.
        return XmlReportBuilder.instance.defectsXml(alarmNode);
    }

    public static final NodeSeq mapXml(Map map) {
        return XmlReportBuilder.instance.mapXml(map);
    }

    public static final NodeSeq listXml(List list) {
        return XmlReportBuilder.instance.listXml(list);
    }

    public static final void recordEvents(Context context) {
        XmlReportBuilder.instance.recordEvents(context);
    }

    public static final XmlContext buildDefectEntry(Context context, List list) {
        return XmlReportBuilder.instance.buildDefectEntry(context, list);
    }

    public static final XmlLocation locationOf(PositionTag positionTag) {
        return XmlReportBuilder.instance.locationOf(positionTag);
    }

    public static final XmlEvent eventOf(CacheEntryBase cacheEntryBase) {
        return XmlReportBuilder.instance.eventOf(cacheEntryBase);
    }

    public static final NodeSeq eventXml(XmlEvent xmlEvent) {
        return XmlReportBuilder.instance.eventXml(xmlEvent);
    }

    public static final NodeSeq locXml(XmlLocation xmlLocation) {
        // Gives the four bare fields without a loc wrapper or a line element; locationXml gives
        // the wrapped form.
        return XmlReportBuilder.instance.locationFields(xmlLocation);
    }

    public static final NodeSeq scopeBodyXml(XmlScope xmlScope) {
        return XmlReportBuilder.instance.scopeFields(xmlScope);
    }

    public static final void storeEvents(Map map) {
        // Replaces the whole map; the next alarmXml call clears it again before rendering.
        XmlReportBuilder.instance.setEventStore(map);
    }

    public static final NodeSeq scopeXml(XmlScope xmlScope) {
        return XmlReportBuilder.instance.scopeXml(xmlScope);
    }

    public static final Option firstEventId(Context context) {
        return XmlReportBuilder.instance.firstEventId(context);
    }

    public static final NodeSeq locationXml(XmlLocation xmlLocation) {
        return XmlReportBuilder.instance.locationXml(xmlLocation);
    }

    public static final XmlScope scopeOf(PositionTag positionTag) {
        return XmlReportBuilder.instance.scopeOf(positionTag);
    }

    public static final String fileName(PositionTag positionTag) {
        return XmlReportBuilder.instance.fileName(positionTag);
    }

    public static final Map eventStore() {
        // Returns the current immutable map; later recording replaces the builder's reference and
        // leaves this map unchanged.
        return XmlReportBuilder.instance.getEventStore();
    }
}
