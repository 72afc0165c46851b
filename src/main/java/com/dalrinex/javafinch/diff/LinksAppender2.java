/*
 * Two-argument function for folds over summaries: the first argument is the accumulated list, and
 * each step merges the second argument's links into it through SummaryOps.mergeSummaryLists.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Summary;
import com.dalrinex.javafinch.analysis.SummaryOps;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

public final class LinksAppender2 extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final List appendLinks(List items, Summary id) {
        return SummaryOps.instance.mergeSummaryLists(items, id.getLinks());
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.appendLinks((List) v1, (Summary) v2);
    }
}
