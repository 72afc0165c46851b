/*
 * Builds a ctx XML element from the context in the second part of a pair and returns the given
 * node sequence with that element added at the end. The element holds, in order, a cid with the
 * context name, the scope markup, an optional callsite, and the listed children. The scope,
 * location and list markup come from the shared XmlReportBuilder instance. Apply exposes this as a
 * generic two-argument function.
 */
package com.dalrinex.javafinch.xml;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableLike;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxedUnit;
import scala.xml.Elem;
import scala.xml.NodeBuffer;
import scala.xml.NodeSeq;
import scala.xml.NodeSeq$;
import scala.xml.Null$;
import scala.xml.Text;

/** Appends a <ctx> element, built from the context in the pair's second part, to a node sequence. */
public final class ContextAppender extends AbstractFunction2 implements Serializable
{

    public static final long SERIAL_VERSION = 0L;

    public final NodeSeq appendContext (NodeSeq contexts, Tuple2 cid2ctx) {
        // Only the second part of the pair is read; the first part is ignored throughout.
        XmlScope scope = ((XmlContext) cid2ctx._2 ()).getKind ();

        NodeBuffer ctxChildren = new NodeBuffer ();
        // These Text nodes hold newlines and spaces that indent the nested elements when the XML
        // is printed.
        ctxChildren.$amp$plus (new Text ("\n        "));
        NodeBuffer cidChildren = new NodeBuffer ();
        cidChildren.$amp$plus (((XmlContext) cid2ctx._2 ()).getName ());
        ctxChildren.$amp$plus (new Elem (null, "cid", Null$.MODULE$, Predef$.MODULE$.$scope (), cidChildren));
        ctxChildren.$amp$plus (new Text ("\n        "));
        ctxChildren.$amp$plus (XmlReportBuilder.instance.scopeXml (scope));
        ctxChildren.$amp$plus (new Text ("\n        "));

        Object callsiteXml;
        // With no parent, the unit value is appended below; NodeBuffer skips it, so no callsite
        // element appears, but the whitespace Text nodes around it remain.
        if (((XmlContext) cid2ctx._2 ()).getParent ().isEmpty ()) {
            callsiteXml = BoxedUnit.UNIT;
        } else {
            // The parent is cast to XmlCallsite, so any other parent type throws
            // ClassCastException. Its callee fills a nested cid and its target becomes a location
            // element.
            XmlLocation target = ((XmlCallsite) ((XmlContext) cid2ctx._2 ()).getParent ().get ()).getTarget ();

            NodeBuffer callsiteChildren = new NodeBuffer ();
            callsiteChildren.$amp$plus (new Text ("\n          "));
            NodeBuffer calleeChildren = new NodeBuffer ();
            calleeChildren.$amp$plus (((XmlCallsite) ((XmlContext) cid2ctx._2 ()).getParent ().get ()).getCallee ());
            callsiteChildren.$amp$plus (new Elem (null, "cid", Null$.MODULE$, Predef$.MODULE$.$scope (), calleeChildren));
            callsiteChildren.$amp$plus (new Text ("\n          "));
            callsiteChildren.$amp$plus (XmlReportBuilder.instance.locationXml (target));
            callsiteChildren.$amp$plus (new Text ("\n        "));
            callsiteXml = new Elem (null, "callsite", Null$.MODULE$, Predef$.MODULE$.$scope (), callsiteChildren);
        }
        ctxChildren.$amp$plus (callsiteXml);
        ctxChildren.$amp$plus (new Text ("\n        "));
        // The children are rendered last, after the optional callsite.
        ctxChildren.$amp$plus (XmlReportBuilder.instance.listXml (((XmlContext) cid2ctx._2 ()).getChildren ()));
        ctxChildren.$amp$plus (new Text ("\n      "));

        // Returns a sequence with the new ctx element placed after all existing nodes.
        return (NodeSeq) ((TraversableLike) contexts).$plus$plus (new Elem (null, "ctx", Null$.MODULE$, Predef$.MODULE$.$scope (), ctxChildren), NodeSeq$.MODULE$.canBuildFrom ());
    }

    public final Object apply (Object contexts, Object cid2ctx) {
        // Casting means a wrong argument type throws ClassCastException.
        return appendContext ((NodeSeq) contexts, (Tuple2) cid2ctx);
    }
}
