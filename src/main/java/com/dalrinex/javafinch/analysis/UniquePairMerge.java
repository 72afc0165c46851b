/*
 * Folding step that prepends a pair of expressions to a list unless an existing element matches
 * both sides under PairMatcher. A duplicate leaves the list unchanged, so the first occurrence is
 * kept and new pairs go to the front.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

public final class UniquePairMerge extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final List addUnique(List previous, Tuple2 elem) {
        Tuple2 args = new Tuple2(previous, elem);
        if (args != null) {
            List list = (List) args._1();
            Tuple2 pair = (Tuple2) args._2();
            // A null elem skips this branch and ends in MatchError.
            if (pair != null) {
                Expression expr1 = (Expression) pair._1();
                Expression expr2 = (Expression) pair._2();
                // A new pair holding the same two expressions is what gets prepended, not elem
                // itself.
                Tuple2 newPair = new Tuple2(expr1, expr2);
                if (list.exists(new PairMatcher(this, expr1, expr2))) {
                    return list;
                }
                return list.$colon$colon(newPair);
            }
        }
        throw new MatchError(args);
    }

    public final Object apply(Object v1, Object v2) {
        return addUnique((List) v1, (Tuple2) v2);
    }
}
