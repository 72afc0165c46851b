/*
 * Folding step that turns each cache entry into an XmlEvent through XmlReportBuilder.eventOf and
 * appends it with :+ to the end of an immutable list, so a left fold keeps events in entry order.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.CacheEntryBase;

import scala.Serializable;
import scala.collection.SeqLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

public final class EventAppender extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0;

    public final List appendEvent(List list, CacheEntryBase cacheEntryBase) {
        return (List) ((SeqLike) list).$colon$plus(XmlReportBuilder.instance.eventOf(cacheEntryBase), List$.MODULE$.canBuildFrom());
    }

    /**
     * Untyped entry point the fold calls; it casts both arguments, so a non-List accumulator or a
     * non-CacheEntryBase element fails with ClassCastException.
     */
    public final Object apply(Object obj, Object obj2) {
        return appendEvent((List) obj, (CacheEntryBase) obj2);
    }
}
