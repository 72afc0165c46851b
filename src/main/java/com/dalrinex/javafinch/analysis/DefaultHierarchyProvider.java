/*
 * A Scala zero-argument function whose apply returns the empty SummaryMap held by
 * SummaryMapObject.instance, so it can serve as a default supplier.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultHierarchyProvider extends AbstractFunction0 implements Serializable {
    public final Object apply() {
        return defaultHierarchy();
    }

    public final SummaryMap defaultHierarchy() {
        return SummaryMapObject.instance.getEmptyMap();
    }

    public static final long serialVersionUID = 0L;
}
