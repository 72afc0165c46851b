/*
 * Builds an event XML element from one XmlEvent and returns the given node sequence with it added
 * at the end. The element contains, in order, the event's location markup from XmlReportBuilder, a
 * tag holding the event name, and an element for the optional target. A branch target becomes
 * branch, a call target becomes call, and an absent target adds nothing. Apply exposes this as a
 * generic two-argument function.
 */
package com.dalrinex.javafinch.xml;

import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.collection.TraversableLike;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxedUnit;
import scala.xml.Elem;
import scala.xml.NodeBuffer;
import scala.xml.NodeSeq;
import scala.xml.NodeSeq$;
import scala.xml.Null$;
import scala.xml.Text;

/** Appends an <event> element, built from an event, to a node sequence. */
public final class EventXmlAppender extends AbstractFunction2 implements Serializable
{

    public static final long SERIAL_VERSION = 0L;

    public final NodeSeq appendEvent (NodeSeq events, XmlEvent event) {
        XmlLocation location = event.getLocation ();
        // An Option holding an XmlNode; when empty, no target element is produced.
        Option       target   = event.getTarget ();

        NodeBuffer eventChildren = new NodeBuffer ();
        eventChildren.$amp$plus (new Text ("\n        "));
        eventChildren.$amp$plus (XmlReportBuilder.instance.locationXml (location));
        eventChildren.$amp$plus (new Text ("\n        "));
        NodeBuffer tagChildren = new NodeBuffer ();
        tagChildren.$amp$plus (event.getName ());
        eventChildren.$amp$plus (new Elem (null, "tag", Null$.MODULE$, Predef$.MODULE$.$scope (), tagChildren));
        eventChildren.$amp$plus (new Text ("\n        "));

        Object targetXml;
        if (target.isEmpty ()) {
            // NodeBuffer skips the unit value, so an event without a target gets no element, only
            // the whitespace around it.
            targetXml = BoxedUnit.UNIT;
        } else {
            XmlNode node = (XmlNode) target.get ();
            // A branch target renders as branch, wrapping the location of that branch's own
            // target.
            if (node instanceof XmlBranch) {
                NodeBuffer branchChildren = new NodeBuffer ();
                branchChildren.$amp$plus (new Text ("\n          "));
                branchChildren.$amp$plus (XmlReportBuilder.instance.locationXml (((XmlBranch) node).getTarget ()));
                branchChildren.$amp$plus (new Text ("\n        "));
                targetXml = new Elem (null, "branch", Null$.MODULE$, Predef$.MODULE$.$scope (), branchChildren);
            } else {
                // Any node that is neither XmlBranch nor XmlCall throws MatchError carrying that
                // node, so a new node kind needs its own case here.
                if (!(node instanceof XmlCall)) {
                    throw new MatchError (node);
                }
                NodeBuffer callChildren = new NodeBuffer ();
                callChildren.$amp$plus (new Text ("\n          "));
                NodeBuffer cidChildren = new NodeBuffer ();
                // The call's name goes inside a nested cid element.
                cidChildren.$amp$plus (((XmlCall) node).getName ());
                callChildren.$amp$plus (new Elem (null, "cid", Null$.MODULE$, Predef$.MODULE$.$scope (), cidChildren));
                callChildren.$amp$plus (new Text ("\n        "));
                targetXml = new Elem (null, "call", Null$.MODULE$, Predef$.MODULE$.$scope (), callChildren);
            }
        }
        eventChildren.$amp$plus (targetXml);
        eventChildren.$amp$plus (new Text ("\n      "));

        // The new event element is placed after every existing node in the sequence.
        return (NodeSeq) ((TraversableLike) events).$plus$plus (new Elem (null, "event", Null$.MODULE$, Predef$.MODULE$.$scope (), eventChildren), NodeSeq$.MODULE$.canBuildFrom ());
    }

    public final Object apply (Object events, Object event) {
        // A second argument that is not an XmlEvent throws ClassCastException.
        return appendEvent ((NodeSeq) events, (XmlEvent) event);
    }
}
