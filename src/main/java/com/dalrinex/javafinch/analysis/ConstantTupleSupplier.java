/*
 * Zero-argument function that hands back the tuple captured at construction each time it is
 * applied.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction0;

public final class ConstantTupleSupplier extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final Tuple2 value;

    public final Tuple2 getValue() {
        return this.value;
    }

    public final Object apply() {
        return this.getValue();
    }

    /**
     * The folder argument is accepted but not stored; only the tuple is kept.
     */
    public ConstantTupleSupplier(StateFolder folder, Tuple2 value) {
        this.value = value;
    }
}
