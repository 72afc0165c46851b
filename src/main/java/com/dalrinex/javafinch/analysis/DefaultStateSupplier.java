/*
 * Zero-argument function whose apply yields the empty summary map held by
 * SummaryMapObject.instance, giving callers an initial analysis state on demand.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultStateSupplier extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final SummaryMap createState() {
        return SummaryMapObject.instance.getEmptyMap();
    }

    public final Object apply() {
        return this.createState();
    }
}
