/*
 * Function that takes the second element of a pair and casts it to SummaryMap, for use with
 * Option.map or other Scala collection calls.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.SummaryMap;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class SecondElementSelector extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final SummaryMap secondOf(Tuple2 e) {
        return (SummaryMap) e._2();
    }

    /**
     * Input must be a Tuple2 whose second element is a SummaryMap, or a ClassCastException
     * follows.
     */
    public final Object apply(Object o) {
        return secondOf((Tuple2) o);
    }

    public SecondElementSelector(FileAnalyzer outer) {}
}
