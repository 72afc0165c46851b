/*
 * Compares one target method summary with one candidate and returns a triple of score, target
 * signature and candidate signature. Optional debug output comes first, then a chain of property
 * checks in a fixed order: the first property found unequal picks one fixed score from
 * SummaryEquivalenceChecker and ends the comparison. Identical edges return the two-score at once,
 * and only when the edges differ but every checked property matches is a numeric similarity
 * computed over the ordered paths. All logging goes through the checker's comparators, with fresh
 * message objects built on each call.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.MethodSummary;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.expr.MethodSig;
import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;

public final class PairScorer extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Signature of the target side; every returned triple carries it as its second element.
     */
    public final MethodSig targetNode;
    /**
     * Summary of the target; each check compares one of its properties with the same property of
     * the candidate.
     */
    public final MethodSummary targetLinks;

    /**
     * A null tuple raises MatchError; otherwise the first element is the candidate signature and
     * the second its summary.
     */
    public final Tuple3 compareAndScore(Tuple2 tuple) {
        if (tuple != null) {
            MethodSig key = (MethodSig) tuple._1();
            MethodSummary right = (MethodSummary) tuple._2();
            {
                // In debug mode the detailed report is only written when the key is the target itself
                if (!Config.instance.isDebugMode() ||
                        (this.targetNode == null ? key == null : this.targetNode.equals(key))) {

                    // With debug mode off the condition holds for every pair, so these logDebug
                    // calls run on each comparison; in debug mode they run only for the candidate
                    // equal to the target, a null target matching only a null key.
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CompareHeader(this, key));

                    // Log level 5 or above also prints both sides' edges to standard output,
                    // target first, through PrintBefore and PrintAfter.
                    if (Config.instance.getLogLevel() >= 5) {
                        Predef$.MODULE$.println("IL of " + this.targetNode + ":");
                        this.targetLinks.getEdges().foreach(new PrintBefore(this));
                        Predef$.MODULE$.println("IL of " + key + ":");
                        right.getEdges().foreach(new PrintAfter(this));
                    }

                    // The messages from SeparatorOne to SeparatorTwo receive only this instance;
                    // the WithRef variants that follow also receive the candidate key and summary.
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SeparatorOne(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CalleeLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SuccsLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new StaticRefLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new InstFieldAssignLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new BranchNumLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new InstanceofLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CastLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new ArrayLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new ConstStrLine(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SeparatorTwo(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CalleeLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SuccsLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new StaticRefLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new InstFieldAssignLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new BranchNumLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new InstanceofLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CastLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new ArrayLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new ConstStrLineWithRef(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SeparatorThree(this));
                }

                // Identical IL is judged equal; otherwise the first differing property determines the score
                if (this.targetLinks.getEdges() == null ? right.getEdges() == null : this.targetLinks.getEdges().equals(right.getEdges())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new JudgeSynEqualLine(this));
                    // Equal edges return here without consulting any other property, even when
                    // path sets or other fields differ.
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.twoScore(), this.targetNode, key);
                } else if (this.targetLinks.getPathSet() == null ? right.getPathSet() != null : !this.targetLinks.getPathSet().equals(right.getPathSet())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new JudgeDifferentCalleeLine(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negOneScore(), this.targetNode, key);
                } else if (this.targetLinks.getDuplicatePaths() == null ? right.getDuplicatePaths() != null : !this.targetLinks.getDuplicatePaths().equals(right.getDuplicatePaths())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentStaticRefMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negTwoScore(), this.targetNode, key);
                } else if (this.targetLinks.getDepth() != right.getDepth()) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentBranchNumMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negThreeScore(), this.targetNode, key);
                } else if (this.targetLinks.getPathIndex() == null ? right.getPathIndex() != null : !this.targetLinks.getPathIndex().equals(right.getPathIndex())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentInstanceFieldAssignMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negFourScore(), this.targetNode, key);
                } else if (!SummaryEquivalenceChecker.instance.sameSequences(this.targetLinks.getOrderedPaths(), right.getOrderedPaths())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentInvokeArgsMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negFiveScore(), this.targetNode, key);
                } else if (this.targetLinks.getBranchPoints() == null ? right.getBranchPoints() != null : !this.targetLinks.getBranchPoints().equals(right.getBranchPoints())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentInstanceofMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negSixScore(), this.targetNode, key);
                } else if (this.targetLinks.getConditions() == null ? right.getConditions() != null : !this.targetLinks.getConditions().equals(right.getConditions())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentCastMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negSevenScore(), this.targetNode, key);
                } else if (this.targetLinks.getLastPath() == null ? right.getLastPath() != null : !this.targetLinks.getLastPath().equals(right.getLastPath())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentArrayMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negEightScore(), this.targetNode, key);
                } else if (this.targetLinks.getInputs() == null ? right.getInputs() != null : !this.targetLinks.getInputs().equals(right.getInputs())) {
                    // This branch and the outputs branch below log three messages, the middle one
                    // receiving the candidate key and summary, before returning.
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CatchBlockMessage(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new CatchBlockDetailMessage(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentCatchBlockMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negNineScore(), this.targetNode, key);
                } else if (this.targetLinks.getVisited() == null ? right.getVisited() != null : !this.targetLinks.getVisited().equals(right.getVisited())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentConstStrMessage(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negTenScore(), this.targetNode, key);
                } else if (!SummaryEquivalenceChecker.instance.sameStructure(this.targetLinks.getOrderedPaths(), right.getOrderedPaths())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentCmpLabel(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negElevenScore(), this.targetNode, key);
                } else if (this.targetLinks.getOutputs() == null ? right.getOutputs() != null : !this.targetLinks.getOutputs().equals(right.getOutputs())) {
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SwitchBlockDescriber(this));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new SwitchBlockLabelWithInfo(this, key, right));
                    SummaryEquivalenceChecker.instance.comparators().logDebug(new DifferentSwitchBlockLabel(this));
                    return new Tuple3<>(SummaryEquivalenceChecker.instance.negTwelveScore(), this.targetNode, key);
                } else {
                    // Reached only when the edges differ yet every checked property matches; the
                    // score then comes from scoreIterables over both ordered path lists using
                    // RelationMatcher, not from a fixed constant.
                    double score = SummaryEquivalenceChecker.instance.scoreIterables(this.targetLinks.getOrderedPaths(), right.getOrderedPaths(), RelationMatcher.instance);
                    return new Tuple3<>(score, this.targetNode, key);
                }
            }
        }
        else {
            throw new MatchError(tuple);
        }
    }

    @Override
    public final Object apply(Object v1) {
        // A non-Tuple2 argument fails the cast with ClassCastException before any comparison or
        // logging.
        return this.compareAndScore((Tuple2) v1);
    }

    /**
     * The PairMapper argument is not stored; only the target signature and summary are kept.
     */
    public PairScorer(PairMapper outer, MethodSig targetNode, MethodSummary targetLinks) {
        this.targetNode = targetNode;
        this.targetLinks = targetLinks;
    }
}
