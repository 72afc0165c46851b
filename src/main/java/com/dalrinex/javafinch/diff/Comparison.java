/*
 * Contract for comparing summaries by signature and for scoring an image collection against a
 * template, as iterables or as sets, under a supplied equivalence checker.
 */
package com.dalrinex.javafinch.diff;

import scala.collection.immutable.Set;

public interface Comparison {
    void compareSummaries(String leftSig, String rightSig);

    double scoreIterables(
            final scala.collection.Iterable image,
            final scala.collection.Iterable template,
            final EquivalenceChecker matcher);

    double scoreSets(
            final Set image,
            final Set template,
            final EquivalenceChecker matcher);
}
