/*
 * Scores one candidate against a fixed node. Given a (candidate node, set) pair, it returns
 * ((node, candidate) -> score). The score is the set similarity of leftSet and the candidate's set
 * when the two handles match, and 0.0 otherwise. The comparator comes from the MappingFilterAndMap
 * analyzer, and node is public so MatchLogLine can print it.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;

import scala.MatchError;
import scala.Predef$;
import scala.Predef.ArrowAssoc;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ScoreMatchedPair extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final MappingFilterAndMap analyzer;
    public final AbstractValue node;
    private final Set leftSet;

    public final Tuple2 scorePair(Tuple2 pair) {
        // A null pair skips scoring and falls through to MatchError, the same failure a Scala
        // pattern match gives for an unmatched value.
        if (pair != null) {
            AbstractValue candidateNode = (AbstractValue) pair._1();
            ArrowAssoc key = Predef$.MODULE$.any2ArrowAssoc(new Tuple2(node, candidateNode));
            Double score;
            // candidates with a different handle score zero
            if (analyzer.comparator.sameHandle(node, candidateNode)) {
                SummaryEquivalenceChecker.instance.comparators().logDebug(new MatchLogLine(this, candidateNode));
                // Example: node n and pair (c, S) with matching handles give ((n, c),
                // scoreSets(leftSet, S, comparator)); with different handles the result is ((n,
                // c), 0.0).
                score = BoxesRunTime.boxToDouble(
                        SummaryEquivalenceChecker.instance.scoreSets(leftSet, (Set) pair._2(), analyzer.comparator));
            } else {
                score = BoxesRunTime.boxToDouble(0.0D);
            }
            return key.$minus$greater(score);
        }
        throw new MatchError(pair);
    }

    public final Object apply(Object pair) {
        return scorePair((Tuple2) pair);
    }

    public ScoreMatchedPair(final MappingFilterAndMap analyzer, AbstractValue node, Set leftSet) {
        if (analyzer == null) {
            throw new NullPointerException();
        }

        this.analyzer = analyzer;
        this.node = node;
        this.leftSet = leftSet;
    }
}
