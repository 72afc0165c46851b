/*
 * Static forwarders to ListAnalyzer.instance, which is set when ListAnalyzer is first initialized.
 * Several names differ from their targets: filterByName calls collectByName, keepSet calls
 * collectNotIn, sumValues calls sumTrueValues, and collectKeys calls collectKeySet.
 */
package com.dalrinex.javafinch.diff;

import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;

public final class ListAnalyzerFacade {
    public static final Set filterByName(String name, List xs) {
        return ListAnalyzer.instance.collectByName(name, xs);
    }

    public static final Set keepSet(Set val1, List val2) {
        return ListAnalyzer.instance.collectNotIn(val1, val2);
    }

    public static final int sumValues(List tab) {
        return ListAnalyzer.instance.sumTrueValues(tab);
    }

    public static final Map indexByName(String name, List xs) {
        return ListAnalyzer.instance.indexByName(name, xs);
    }

    public static final Set collectKeys(List xs) {
        return ListAnalyzer.instance.collectKeySet(xs);
    }

    public static final Set collectIdentifiers(List xs) {
        return ListAnalyzer.instance.collectIdentifiers(xs);
    }

    public static final Tuple2 partitionSymbols(List xs) {
        return ListAnalyzer.instance.partitionSymbols(xs);
    }

    public static final List mapPairs(List xs, List pairs) {
        return ListAnalyzer.instance.mapPairs(xs, pairs);
    }

    public static final List expandList(List ds) {
        return ListAnalyzer.instance.expandList(ds);
    }

    /**
     * Goes to ListAnalyzer.collectSet, not to ListAnalyzer.collectKeySet, which is reached through
     * collectKeys.
     */
    public static final Set collectKeySet(List ds) {
        return ListAnalyzer.instance.collectSet(ds);
    }
}
