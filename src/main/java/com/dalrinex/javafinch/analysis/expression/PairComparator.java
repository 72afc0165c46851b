/*
 * Keeps a single instance, set by the constructor during class initialisation, through which
 * callers match two pairs. Matching recurses through lists, so nested arguments are matched value
 * by value.
 */
package com.dalrinex.javafinch.analysis.expression;

import scala.ScalaObject;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;

/**
 * Matches two pairs, such as sources (MethodSig, List of arguments) or links (Expression,
 * Expression), component by component: values by ContextConverter.matches, lists element by
 * element, anything else by equality.
 */
public final class PairComparator implements ScalaObject, Serializable {
    public static PairComparator instance;

    static {
        new PairComparator();
    }

    public boolean matches(Tuple2 left, Tuple2 right) {
        return matchesPart(left._1(), right._1()) && matchesPart(left._2(), right._2());
    }

    private boolean matchesPart(Object left, Object right) {
        if (left instanceof Expression && right instanceof Expression) {
            return ContextConverter.instance.matches((Expression) left, (Expression) right);
        }
        if (left instanceof List && right instanceof List) {
            List l = (List) left;
            List r = (List) right;
            while (!l.isEmpty() && !r.isEmpty()) {
                if (!matchesPart(l.head(), r.head())) {
                    return false;
                }
                l = (List) l.tail();
                r = (List) r.tail();
            }
            // Lists of different length never match, because after the shorter one runs out the
            // other is still non-empty; empty against empty matches.
            return l.isEmpty() && r.isEmpty();
        }
        // An Expression against a non-Expression reaches here and compares by plain equality.
        return BoxesRunTime.equals(left, right);
    }

    public Object readResolve() {
        // Deserialising returns the shared instance instead of a new copy.
        return PairComparator.instance;
    }

    private PairComparator() {
        instance = this;
    }
}
