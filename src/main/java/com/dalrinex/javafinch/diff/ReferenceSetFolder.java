/*
 * Inner fold step for ReferenceSetCollector. Given the set so far and one operand expression, it
 * adds the operand's text when the operand is a StringConst and otherwise returns the set
 * unchanged. Folding over a whole operand list therefore collects every constant text in it, in
 * set form.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.StringConst;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class ReferenceSetFolder extends AbstractFunction2<Set<String>, Expr3, Set<String>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public ReferenceSetFolder(ReferenceSetCollector outer) { }

    public final Set<String> addReference(Set<String> set, Expr3 e) {
        Tuple2<Set<String>, Expr3> tuple = new Tuple2(set, e);
        Set<String> result;

        if (tuple != null) {
            Set<String> refs = (Set<String>) tuple._1();
            Expr3 expr = (Expr3) tuple._2();

            // Adding a text that is already present returns an equal set, so folding ("x", "x")
            // yields {"x"}.
            if (expr instanceof StringConst) {
                StringConst strConst = (StringConst) expr;

                result = (Set<String>) ((GenSetLike) refs).$plus(strConst.getText());
            } else {
                result = refs;
            }
        } else {
            throw new MatchError(tuple);
        }

        return result;
    }

    @Override
    public final Set<String> apply(Set<String> set, Expr3 e) {
        return addReference(set, e);
    }
}
