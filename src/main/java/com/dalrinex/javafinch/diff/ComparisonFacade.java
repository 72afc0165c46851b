/*
 * Static entry points that forward each call unchanged to the shared
 * SummaryEquivalenceChecker.instance, so callers need no reference to that object. Every method
 * returns exactly what the checker returns and holds no state of its own.
 * SummaryEquivalenceChecker.instance must be set before any call, or the call fails with
 * NullPointerException.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.core.Logger;

import scala.collection.immutable.Set;

public final class ComparisonFacade {
    /**
     * Returns the checker's comparators() value, typed as Logger.
     */
    public static final Logger currentResult() {
        return SummaryEquivalenceChecker.instance.comparators();
    }

    /**
     * The letters do not follow the score names: metricA through metricL map in order onto
     * negOneScore through negTwelveScore, so metricA is negOneScore and metricL is negTwelveScore,
     * while metricM maps to twoScore.
     */
    public static final double metricM() {
        return SummaryEquivalenceChecker.instance.twoScore();
    }

    public static final double metricL() {
        return SummaryEquivalenceChecker.instance.negTwelveScore();
    }

    public static final double metricK() {
        return SummaryEquivalenceChecker.instance.negElevenScore();
    }

    public static final double metricJ() {
        return SummaryEquivalenceChecker.instance.negTenScore();
    }

    public static final double metricI() {
        return SummaryEquivalenceChecker.instance.negNineScore();
    }

    public static final double metricH() {
        return SummaryEquivalenceChecker.instance.negEightScore();
    }

    public static final double metricG() {
        return SummaryEquivalenceChecker.instance.negSevenScore();
    }

    public static final double metricF() {
        return SummaryEquivalenceChecker.instance.negSixScore();
    }

    public static final double metricE() {
        return SummaryEquivalenceChecker.instance.negFiveScore();
    }

    public static final double metricD() {
        return SummaryEquivalenceChecker.instance.negFourScore();
    }

    public static final double metricC() {
        return SummaryEquivalenceChecker.instance.negThreeScore();
    }

    public static final double metricB() {
        return SummaryEquivalenceChecker.instance.negTwoScore();
    }

    public static final double metricA() {
        return SummaryEquivalenceChecker.instance.negOneScore();
    }

    /**
     * Delegates to sameStructure, despite the name matchesAll.
     */
    public static final boolean matchesAll(scala.collection.Iterable s1, scala.collection.Iterable s2) {
        return SummaryEquivalenceChecker.instance.sameStructure(s1, s2);
    }

    /**
     * Delegates to sameSequences.
     */
    public static final boolean isEquivalent(scala.collection.Iterable s1, scala.collection.Iterable s2) {
        return SummaryEquivalenceChecker.instance.sameSequences(s1, s2);
    }

    /**
     * Delegates to reportDifferences and returns nothing.
     */
    public static final void collect(scala.collection.Iterable s) {
        SummaryEquivalenceChecker.instance.reportDifferences(s);
    }

    /**
     * The given EquivalenceChecker is passed through unchanged to scoreIterables.
     */
    public static final double similarityOfSequences(scala.collection.Iterable s1, scala.collection.Iterable s2, EquivalenceChecker comparator) {
        return SummaryEquivalenceChecker.instance.scoreIterables(s1, s2, comparator);
    }

    /**
     * Set counterpart of similarityOfSequences: delegates to scoreSets with the same comparator.
     */
    public static final double similarity(Set s1, Set s2, EquivalenceChecker comparator) {
        return SummaryEquivalenceChecker.instance.scoreSets(s1, s2, comparator);
    }

    public static final void compareSummaries(String summary1, String summary2) {
        SummaryEquivalenceChecker.instance.compareSummaries(summary1, summary2);
    }
}
