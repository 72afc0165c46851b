/*
 * Zero-argument function returning a fixed line saying the global class hierarchy was reused from
 * PreAnalysisCache's in-memory copy.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class HierarchyLoadedFromCacheMessage
        extends AbstractFunction0 implements Serializable {
    public final Object apply() {
        return describe();
    }

    public final String describe() {
        return "Global Class Hierarchy Info Loaded from Cache";
    }

    public static final long serialVersionUID = 0L;
}
