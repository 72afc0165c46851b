/*
 * Prints one line per score triple (score, left, right) in the form "  left <> right = KIND". The
 * score is compared against the twelve sentinel scores exposed by
 * SummaryEquivalenceChecker.instance. A match prints the named difference kind for that sentinel,
 * and any other score prints as its numeric value. The class holds no state, so one instance can
 * be applied to any number of triples.
 */
package com.dalrinex.javafinch.diff;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple3;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class DiffKindPrinter extends AbstractFunction1<Tuple3<Object, Object, Object>, BoxedUnit> implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Each test unboxes tuple._1 as a double and compares it with ==, so a sentinel is recognised
     * only on an exact match. The chain stops at the first equal sentinel, so if two sentinels
     * held the same value only the earlier label could ever print. Example: when tuple._1 equals
     * negThreeScore() and the sides are m1 and m2, the output is "  m1 <> m2 =
     * DIFFERENT_BRANCH_NUM".
     */
    public final void printDiffKind(Tuple3<Object, Object, Object> tuple) {
        // tuple._1 must be a boxed number for unboxToDouble. A score that matches no sentinel,
        // such as 0.75, passes through every test to the final else and prints as "  m1 <> m2 =
        // 0.75".
        if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negOneScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_CALLEE").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negTwoScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_STATICREF").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negThreeScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_BRANCH_NUM").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negFourScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_INSTANCE_FIELD_ASSIGN").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negFiveScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_INVOKE_ARGS").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negSixScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_INSTANCEOF").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negSevenScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_CAST").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negEightScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_ARRAY").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negNineScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_CATCH_BLOCK").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negTenScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_CONSTSTR").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negElevenScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_CMP").toString());
        else if (BoxesRunTime.unboxToDouble(tuple._1()) == SummaryEquivalenceChecker.instance.negTwelveScore())
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = DIFFERENT_SWITCH_BLOCK").toString());
        else
            Predef$.MODULE$.println(new StringBuilder().append("  ").append(tuple._2()).append(" <> ").append(tuple._3()).append(" = ").append(tuple._1()).toString());
    }

    /**
     * Function1 entry point: it prints the line and returns BoxedUnit.UNIT, so the printer can be
     * passed where a Scala function returning Unit is expected, such as foreach.
     */
    @Override
    public final BoxedUnit apply(Tuple3<Object, Object, Object> tuple) {
        printDiffKind(tuple);
        return BoxedUnit.UNIT;
    }
}
