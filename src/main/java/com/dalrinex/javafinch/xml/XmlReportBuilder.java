/*
 * Builds the XML report for an alarm from scala.xml nodes. alarmXml first calls defectsXml, which
 * clears the shared eventStore map and records the alarm's first context. Recording folds the
 * context's entries into XmlEvents with eventOf, wraps them into an XmlContext and stores it under
 * that context's name. alarmXml then writes a version element and the defect summary from
 * defectXml, and passes the stored map to mapXml. The location and scope helpers turn a
 * PositionTag into an XmlLocation or XmlScope record and then into nested elements; the whitespace
 * Text nodes only indent the output.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.Branch;
import com.dalrinex.javafinch.analysis.CacheEntryBase;
import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.analysis.MethodCall;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.Stmt3;

import java.io.File;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.xml.Elem;
import scala.xml.NodeBuffer;
import scala.xml.NodeSeq;
import scala.xml.NodeSeq$;
import scala.xml.Null$;
import scala.xml.PrefixedAttribute;
import scala.xml.Text;
import scala.xml.TopScope$;

public final class XmlReportBuilder implements ScalaObject {
    /**
     * Singleton set by the constructor, which the static block runs once; the facade and
     * EventAppender reach the builder through it.
     */
    public static XmlReportBuilder instance;
    /**
     * Immutable map from context name to XmlContext. Each change replaces the reference rather
     * than mutating the map, and defectsXml resets it at the start of every alarmXml call.
     */
    private Map eventStore;

    static {
        new XmlReportBuilder();
    }

    public Map getEventStore() {
        return this.eventStore;
    }

    public void setEventStore(Map map) {
        this.eventStore = map;
    }

    // Source path of the outer class: drops any inner-class suffix after '$'.
    public String fileName(PositionTag positionTag) {
        // Example: module a.b.Outer$Inner gives a/b/Outer.java where the separator is '/'. A
        // module without '$' keeps its whole name before the dots are replaced.
        return new scala.collection.mutable.StringBuilder()
                .append(positionTag.getModule().split("\\$")[0].replace('.', File.separatorChar)).append(".java").toString();
    }

    /**
     * Emits four sibling elements with no wrapper: file from getDirectory, filehash from getGroup,
     * class from getFileName and func from getTitle. scopeXml nests them inside a loc element.
     */
    public NodeSeq scopeFields(XmlScope xmlScope) {
        NodeBuffer nodeBuffer = new NodeBuffer();
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        nodeBuffer2.$amp$plus(xmlScope.getDirectory());
        nodeBuffer.$amp$plus(new Elem((String) null, "file", attributes, scope, nodeBuffer2));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer3 = new NodeBuffer();
        nodeBuffer3.$amp$plus(xmlScope.getGroup());
        nodeBuffer.$amp$plus(new Elem((String) null, "filehash", attributes2, scope2, nodeBuffer3));
        Null$ attributes3 = Null$.MODULE$;
        TopScope$ scope3 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer4 = new NodeBuffer();
        nodeBuffer4.$amp$plus(xmlScope.getFileName());
        nodeBuffer.$amp$plus(new Elem((String) null, "class", attributes3, scope3, nodeBuffer4));
        Null$ attributes4 = Null$.MODULE$;
        TopScope$ scope4 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer5 = new NodeBuffer();
        nodeBuffer5.$amp$plus(xmlScope.getTitle());
        nodeBuffer.$amp$plus(new Elem((String) null, "func", attributes4, scope4, nodeBuffer5));
        return NodeSeq$.MODULE$.seqToNodeSeq(nodeBuffer);
    }

    /**
     * Same four elements in the same order as scopeFields, read from an XmlLocation; locationXml
     * wraps them together with a line element.
     */
    public NodeSeq locationFields(XmlLocation xmlLocation) {
        NodeBuffer nodeBuffer = new NodeBuffer();
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        nodeBuffer2.$amp$plus(xmlLocation.getDirectory());
        nodeBuffer.$amp$plus(new Elem((String) null, "file", attributes, scope, nodeBuffer2));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer3 = new NodeBuffer();
        nodeBuffer3.$amp$plus(xmlLocation.getGroup());
        nodeBuffer.$amp$plus(new Elem((String) null, "filehash", attributes2, scope2, nodeBuffer3));
        Null$ attributes3 = Null$.MODULE$;
        TopScope$ scope3 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer4 = new NodeBuffer();
        nodeBuffer4.$amp$plus(xmlLocation.getFileName());
        nodeBuffer.$amp$plus(new Elem((String) null, "class", attributes3, scope3, nodeBuffer4));
        Null$ attributes4 = Null$.MODULE$;
        TopScope$ scope4 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer5 = new NodeBuffer();
        nodeBuffer5.$amp$plus(xmlLocation.getTitle());
        nodeBuffer.$amp$plus(new Elem((String) null, "func", attributes4, scope4, nodeBuffer5));
        return NodeSeq$.MODULE$.seqToNodeSeq(nodeBuffer);
    }

    /**
     * Produces a loc element holding the four location fields followed by a line element with the
     * line stored in the location.
     */
    public NodeSeq locationXml(XmlLocation xmlLocation) {
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer = new NodeBuffer();
        nodeBuffer.$amp$plus(new Text("\n      "));
        nodeBuffer.$amp$plus(locationFields(xmlLocation));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        // The int is boxed so the node buffer can append it as an atom.
        nodeBuffer2.$amp$plus(BoxesRunTime.boxToInteger(xmlLocation.getLine()));
        nodeBuffer.$amp$plus(new Elem((String) null, "line", attributes2, scope2, nodeBuffer2));
        nodeBuffer.$amp$plus(new Text("\n    "));
        return new Elem((String) null, "loc", attributes, scope, nodeBuffer);
    }

    /**
     * Produces a scope element containing a loc element; unlike locationXml, it writes line_start
     * and line_end instead of a single line.
     */
    public NodeSeq scopeXml(XmlScope xmlScope) {
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer = new NodeBuffer();
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        nodeBuffer2.$amp$plus(new Text("\n        "));
        nodeBuffer2.$amp$plus(scopeFields(xmlScope));
        nodeBuffer2.$amp$plus(new Text("\n        "));
        Null$ attributes3 = Null$.MODULE$;
        TopScope$ scope3 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer3 = new NodeBuffer();
        nodeBuffer3.$amp$plus(BoxesRunTime.boxToInteger(xmlScope.getStartLine()));
        nodeBuffer2.$amp$plus(new Elem((String) null, "line_start", attributes3, scope3, nodeBuffer3));
        nodeBuffer2.$amp$plus(new Text("\n        "));
        Null$ attributes4 = Null$.MODULE$;
        TopScope$ scope4 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer4 = new NodeBuffer();
        nodeBuffer4.$amp$plus(BoxesRunTime.boxToInteger(xmlScope.getEndLine()));
        nodeBuffer2.$amp$plus(new Elem((String) null, "line_end", attributes4, scope4, nodeBuffer4));
        nodeBuffer2.$amp$plus(new Text("\n      "));
        nodeBuffer.$amp$plus(new Elem((String) null, "loc", attributes2, scope2, nodeBuffer2));
        nodeBuffer.$amp$plus(new Text("\n    "));
        return new Elem((String) null, "scope", attributes, scope, nodeBuffer);
    }

    /**
     * Produces an event element with a nested loc, a tag holding the event name, and at most one
     * target child chosen by the target's runtime type.
     */
    public NodeSeq eventXml(XmlEvent xmlEvent) {
        XmlLocation location = xmlEvent.getLocation();
        Option target = xmlEvent.getTarget();
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer = new NodeBuffer();
        nodeBuffer.$amp$plus(new Text("\n      "));
        nodeBuffer.$amp$plus(locationXml(location));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        nodeBuffer2.$amp$plus(xmlEvent.getName());
        nodeBuffer.$amp$plus(new Elem((String) null, "tag", attributes2, scope2, nodeBuffer2));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Object targetXml;
        // With no target, BoxedUnit is appended, which NodeBuffer ignores, so the event holds only
        // loc and tag.
        if (target.isEmpty()) {
            targetXml = BoxedUnit.UNIT;
        } else {
            XmlNode node = (XmlNode) target.get();
            // A branch target renders as a branch element wrapping the full location of the branch
            // destination.
            if (node instanceof XmlBranch) {
                Null$ attributes3 = Null$.MODULE$;
                TopScope$ scope3 = Predef$.MODULE$.$scope();
                NodeBuffer nodeBuffer3 = new NodeBuffer();
                nodeBuffer3.$amp$plus(new Text("\n        "));
                nodeBuffer3.$amp$plus(locationXml(((XmlBranch) node).getTarget()));
                nodeBuffer3.$amp$plus(new Text("\n      "));
                targetXml = new Elem((String) null, "branch", attributes3, scope3, nodeBuffer3);
            } else {
                // Only XmlBranch and XmlCall are handled; any other XmlNode stops rendering with
                // MatchError.
                if (!(node instanceof XmlCall)) {
                    throw new MatchError(node);
                }
                Null$ attributes3 = Null$.MODULE$;
                TopScope$ scope3 = Predef$.MODULE$.$scope();
                NodeBuffer nodeBuffer3 = new NodeBuffer();
                nodeBuffer3.$amp$plus(new Text("\n        "));
                Null$ attributes4 = Null$.MODULE$;
                TopScope$ scope4 = Predef$.MODULE$.$scope();
                NodeBuffer nodeBuffer4 = new NodeBuffer();
                // A call target renders as call/cid with the XmlCall name, which eventOf fills
                // with the owner's level as a decimal string.
                nodeBuffer4.$amp$plus(((XmlCall) node).getName());
                nodeBuffer3.$amp$plus(new Elem((String) null, "cid", attributes4, scope4, nodeBuffer4));
                nodeBuffer3.$amp$plus(new Text("\n      "));
                targetXml = new Elem((String) null, "call", attributes3, scope3, nodeBuffer3);
            }
        }
        nodeBuffer.$amp$plus(targetXml);
        nodeBuffer.$amp$plus(new Text("\n    "));
        return new Elem((String) null, "event", attributes, scope, nodeBuffer);
    }

    public Option firstEventId(Context context) {
        // Returns None for a context without a parent. Otherwise it builds an XmlCallsite whose id
        // is the parent pair's int as text and whose location is the parent statement's
        // instruction target; for example, parent (3, stmt) gives id "3".
        return context.getParent().isEmpty() ? None$.MODULE$ : new Some(new XmlCallsite(BoxesRunTime.boxToInteger(((Tuple2) context.getParent().get())._1$mcI$sp()).toString(), locationOf(((Stmt3) ((Tuple2) context.getParent().get())._2()).getInstruction().getTarget())));
    }

    public XmlEvent eventOf(CacheEntryBase cacheEntryBase) {
        Option boxedUnit;
        XmlLocation locationOf = locationOf(cacheEntryBase.getValue().getInstruction().getTarget());
        CacheEntryBase cacheEntryBase2 = cacheEntryBase;
        if (cacheEntryBase2 instanceof Branch) {
            boxedUnit = new Some(new XmlBranch(locationOf(((Branch) cacheEntryBase2).getValue().getInstruction().getTarget())));
        } else if (cacheEntryBase2 instanceof MethodCall) {
            // Branch entries get a location target, MethodCall entries an id target, and all other
            // entries none; for example, a MethodCall whose owner has level 7 yields XmlCall("7").
            boxedUnit = new Some(new XmlCall(BoxesRunTime.boxToInteger(((MethodCall) cacheEntryBase2).owner().getLevel()).toString()));
        } else {
            boxedUnit = None$.MODULE$;
        }
        // The entry key becomes the event name that eventXml renders inside tag.
        return new XmlEvent(locationOf, cacheEntryBase.getKey(), boxedUnit, cacheEntryBase);
    }

    public XmlLocation locationOf(PositionTag positionTag) {
        // Both records start with the derived .java path followed by the tag's text, module and
        // name; XmlLocation then takes the start line, and XmlScope takes the start line and the
        // start column.
        return new XmlLocation(fileName(positionTag), positionTag.getText(), positionTag.getModule(), positionTag.getName(), positionTag.getStartLine());
    }

    public XmlScope scopeOf(PositionTag positionTag) {
        return new XmlScope(fileName(positionTag), positionTag.getText(), positionTag.getModule(), positionTag.getName(), positionTag.getStartLine(), positionTag.getStartColumn());
    }

    public XmlContext buildDefectEntry(Context context, List list) {
        // Packs the context level as decimal text (level 2 becomes "2"), the context's scope, its
        // parent call site and the given event list into one XmlContext.
        return new XmlContext(BoxesRunTime.boxToInteger(context.getLevel()).toString(), scopeOf(context.getLocation()), firstEventId(context), list);
    }

    // Collects the context's events, stores the resulting entry under its key and visits each event.
    public void recordEvents(Context context) {
        // A left fold from an empty list keeps events in the order of the context's entries; an
        // empty entry list still yields an empty list and a stored context.
        List foldLeft = (List) ((LinearSeqOptimized) context.getEntries()).foldLeft(List$.MODULE$.empty(), new EventAppender());
        XmlContext xmlContext = buildDefectEntry(context, foldLeft);
        // Map + returns a new map in which an existing key is replaced, so a later context with
        // the same name overwrites the earlier one.
        setEventStore(getEventStore().$plus(Predef$.MODULE$.any2ArrowAssoc(xmlContext.getName()).$minus$greater(xmlContext)));
        // Runs after the store update, so the store already holds this context when each event is
        // visited.
        foldLeft.foreach(new ActionHandler());
    }

    public NodeSeq listXml(List list) {
        // Folds the events into one NodeSeq starting from Empty; an empty list gives an empty
        // sequence.
        return (NodeSeq) list.foldLeft(NodeSeq$.MODULE$.Empty(), new EventXmlAppender());
    }

    public NodeSeq mapXml(Map map) {
        // Folds over the map's key and value pairs starting from Empty, so an empty map gives an
        // empty sequence; the immutable Map's iteration order decides the output order.
        return (NodeSeq) map.foldLeft(NodeSeq$.MODULE$.Empty(), new ContextAppender());
    }

    /**
     * Produces the defect summary from the current project in Config, the alarm digest, the source
     * location and several alarm fields. The head of getEntries is read as a Context to fill cid,
     * so an alarm with no entries fails on head().
     */
    public NodeSeq defectXml(AlarmNode alarmNode) {
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer = new NodeBuffer();
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        nodeBuffer2.$amp$plus(Config.instance.getCurrentProject());
        nodeBuffer.$amp$plus(new Elem((String) null, "prj_name", attributes2, scope2, nodeBuffer2));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes3 = Null$.MODULE$;
        TopScope$ scope3 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer3 = new NodeBuffer();
        nodeBuffer3.$amp$plus(alarmNode.getDigest());
        nodeBuffer.$amp$plus(new Elem((String) null, "did", attributes3, scope3, nodeBuffer3));
        nodeBuffer.$amp$plus(new Text("\n      "));
        // The location comes from the alarm source's instruction target and renders in the same
        // way as an event location.
        nodeBuffer.$amp$plus(locationXml(locationOf(alarmNode.getSource().getInstruction().getTarget())));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes4 = Null$.MODULE$;
        TopScope$ scope4 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer4 = new NodeBuffer();
        nodeBuffer4.$amp$plus(alarmNode.getDirectory());
        nodeBuffer.$amp$plus(new Elem((String) null, "category", attributes4, scope4, nodeBuffer4));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes5 = Null$.MODULE$;
        TopScope$ scope5 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer5 = new NodeBuffer();
        nodeBuffer5.$amp$plus(alarmNode.getGroup());
        nodeBuffer.$amp$plus(new Elem((String) null, "rule", attributes5, scope5, nodeBuffer5));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes6 = Null$.MODULE$;
        TopScope$ scope6 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer6 = new NodeBuffer();
        // Fixed rank text, the same for every defect.
        nodeBuffer6.$amp$plus(new Text("100"));
        nodeBuffer.$amp$plus(new Elem((String) null, "rank", attributes6, scope6, nodeBuffer6));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes7 = Null$.MODULE$;
        TopScope$ scope7 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer7 = new NodeBuffer();
        nodeBuffer7.$amp$plus(BoxesRunTime.boxToInteger(((Context) ((IterableLike) alarmNode.getEntries()).head()).getLevel()));
        nodeBuffer.$amp$plus(new Elem((String) null, "cid", attributes7, scope7, nodeBuffer7));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes8 = Null$.MODULE$;
        // xml:space="preserve" asks XML consumers to keep the whitespace in the free-text
        // description and example elements.
        PrefixedAttribute attribute = new PrefixedAttribute("xml", "space", new Text("preserve"), attributes8);
        TopScope$ scope8 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer8 = new NodeBuffer();
        nodeBuffer8.$amp$plus(alarmNode.getFileName());
        nodeBuffer.$amp$plus(new Elem((String) null, "description", attribute, scope8, nodeBuffer8));
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes9 = Null$.MODULE$;
        PrefixedAttribute attribute2 = new PrefixedAttribute("xml", "space", new Text("preserve"), attributes9);
        TopScope$ scope9 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer9 = new NodeBuffer();
        nodeBuffer9.$amp$plus(alarmNode.getTitle());
        nodeBuffer.$amp$plus(new Elem((String) null, "example", attribute2, scope9, nodeBuffer9));
        nodeBuffer.$amp$plus(new Text("\n    "));
        return new Elem((String) null, "defect", attributes, scope, nodeBuffer);
    }

    // Resets the event store and records the events of the alarm's first entry.
    public NodeSeq defectsXml(AlarmNode alarmNode) {
        // Clearing first keeps contexts from an earlier alarm out of this report.
        setEventStore(Predef$.MODULE$.Map().empty());
        recordEvents((Context) ((IterableLike) alarmNode.getEntries()).head());
        // Always returns an empty sequence; callers use it for the store update that alarmXml
        // reads afterwards.
        return NodeSeq$.MODULE$.Empty();
    }

    public NodeSeq alarmXml(NDAlarm nDAlarm) {
        // Must run before mapXml below, which renders the store this call fills; it requires
        // nDAlarm to also be an AlarmNode.
        defectsXml((AlarmNode) nDAlarm);
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer = new NodeBuffer();
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        // Fixed text written into the version element.
        nodeBuffer2.$amp$plus(new Text("1.0.0"));
        nodeBuffer.$amp$plus(new Elem((String) null, "version", attributes2, scope2, nodeBuffer2));
        nodeBuffer.$amp$plus(new Text("\n      "));
        nodeBuffer.$amp$plus(defectXml((AlarmNode) nDAlarm));
        nodeBuffer.$amp$plus(new Text("\n      "));
        // Read after defectsXml has refilled it, so it holds what was recorded for this alarm's
        // first context.
        nodeBuffer.$amp$plus(mapXml(getEventStore()));
        nodeBuffer.$amp$plus(new Text("\n    "));
        return new Elem((String) null, "alarm", attributes, scope, nodeBuffer);
    }

    public NodeSeq alarmXml(Alarm alarm) {
        // Same layout as the NDAlarm overload: refill the store, then write version, defect and
        // the stored contexts, in that order.
        defectsXml((AlarmNode) alarm);
        Null$ attributes = Null$.MODULE$;
        TopScope$ scope = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer = new NodeBuffer();
        nodeBuffer.$amp$plus(new Text("\n      "));
        Null$ attributes2 = Null$.MODULE$;
        TopScope$ scope2 = Predef$.MODULE$.$scope();
        NodeBuffer nodeBuffer2 = new NodeBuffer();
        nodeBuffer2.$amp$plus(new Text("1.0.0"));
        nodeBuffer.$amp$plus(new Elem((String) null, "version", attributes2, scope2, nodeBuffer2));
        nodeBuffer.$amp$plus(new Text("\n      "));
        nodeBuffer.$amp$plus(defectXml((AlarmNode) alarm));
        nodeBuffer.$amp$plus(new Text("\n      "));
        nodeBuffer.$amp$plus(mapXml(getEventStore()));
        nodeBuffer.$amp$plus(new Text("\n    "));
        return new Elem((String) null, "alarm", attributes, scope, nodeBuffer);
    }

    private XmlReportBuilder() {
        instance = this;
        // Starts empty, so a mapXml call before any recording returns an empty sequence.
        this.eventStore = Predef$.MODULE$.Map().empty();
    }
}
