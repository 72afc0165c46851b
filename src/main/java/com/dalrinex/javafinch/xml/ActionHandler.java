package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.Branch;
import com.dalrinex.javafinch.analysis.CacheEntryBase;
import com.dalrinex.javafinch.analysis.Message;
import com.dalrinex.javafinch.analysis.MethodCall;

import scala.MatchError;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ActionHandler extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    /**
     * Only method calls reach recordEvents, passing the callee context the call owns. Any other
     * entry type, including a null entry, falls through to the MatchError below.
     */
    public final void handle(XmlEvent event) {
        CacheEntryBase entry = event.getEvent();
        if (entry instanceof Branch) {
            // branches need no scope
        } else if (entry instanceof MethodCall) {
            XmlReportBuilder.instance.recordEvents(((MethodCall) entry).owner());
        } else if (entry instanceof Message) {
            // messages need no scope
        } else {
            throw new MatchError(entry);
        }
    }

    /**
     * The argument is cast to XmlEvent, so any other type throws ClassCastException. This always
     * returns Unit.
     */
    public final Object apply(Object v1) {
        handle((XmlEvent) v1);
        return BoxedUnit.UNIT;
    }
}
