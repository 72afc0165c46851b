package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/**
 * Sort key: scope size of the summary's memory first, then its toString. The size is boxed to fit
 * the Tuple2 type.
 */
public final class SummarySortKey extends AbstractFunction1<Summary, Tuple2<Object, String>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public Tuple2<Object, String> sortKey(Summary t1) {
        return new Tuple2(BoxesRunTime.boxToInteger(t1.getEnv().getScope().getSize()), t1.toString());
    }

    public final Tuple2<Object, String> apply(Summary t1) {
        return sortKey(t1);
    }
}
