/*
 * Fold step that hands the running list and one Summary's sources to SummaryOps.mergeSummaries and
 * returns the merged list; unlike LinksAppender it reads sources and merges through a different
 * SummaryOps method.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Summary;
import com.dalrinex.javafinch.analysis.SummaryOps;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

public final class SourcesAppender extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final List appendSources(List items, Summary id) {
        return SummaryOps.instance.mergeSummaries(items, id.getSources());
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.appendSources((List) v1, (Summary) v2);
    }
}
