/*
 * One-argument function that maps a summary to the result of its prune method. It keeps no state,
 * so one instance can serve any number of calls.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PathSuffixSelector extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final Summary select(Summary result) {
        return result.prune();
    }

    public final Object apply(Object v1) {
        return this.select((Summary) v1);
    }
}
