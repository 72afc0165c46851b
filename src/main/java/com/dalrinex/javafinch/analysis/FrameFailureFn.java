/*
 * Adapts Constraints.solve as a one-argument function; Memory.bindFrame uses it in a flatMap, so
 * an empty result from solve makes bindFrame return None.
 */
package com.dalrinex.javafinch.analysis;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class FrameFailureFn extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Option frameFailure(Constraints frame) {
        return frame.solve();
    }

    public final Object apply(Object v1) {
        return frameFailure((Constraints) v1);
    }

    public FrameFailureFn(Memory memory) {
    }
}
