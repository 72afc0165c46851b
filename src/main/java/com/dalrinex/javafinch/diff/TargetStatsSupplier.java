/*
 * Deferred default for KeyedEntryCollector: when an entry carries no constraints, getOrElse
 * invokes this function, which returns the captured memory's frame; the collector passed to the
 * constructor is not kept.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.Memory;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TargetStatsSupplier extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final Memory target;

    public final Constraints targetStats() {
        return target.getFrame();
    }

    @Override
    public final Object apply() {
        return this.targetStats();
    }

    public TargetStatsSupplier(KeyedEntryCollector outer, Memory target) {
        this.target = target;
    }
}
