/*
 * Fold step that collects the texts of string constants used by statements. An assignment whose
 * right side is a StringConst adds its text. An invocation adds the text of every StringConst
 * among its callee's operands, gathered by ReferenceSetFolder. Other statements leave the set
 * unchanged.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.InvokeNode;
import com.dalrinex.javafinch.expr.StringConst;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Predef$;
import scala.Serializable;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.GenTraversableOnce;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class ReferenceSetCollector extends AbstractFunction2<Set<String>, Stmt3, Set<String>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Set<String> collectReferences(Set<String> set, Stmt3 stmt) {
        Set<String> result;
        Stmt2 stmt2 = stmt.getInstruction();
        if (stmt2 instanceof AssignStmt) {
            Expr3 e = ((AssignStmt) stmt2).getRight();

            if (e instanceof StringConst) {
                StringConst strConst = (StringConst) e;
                result = (Set<String>) ((GenSetLike) set).$plus(strConst.getText());
            } else {
                result = set;
            }
        } else if (stmt2 instanceof InvokeNode) {
            InvokeNode invokeNode = (InvokeNode) stmt2;
            // The operands are folded starting from an empty set and the result is unioned in, so
            // duplicates collapse. The operand sequence is cast to LinearSeqOptimized, so it must
            // be a linear sequence such as a List. Example: operands ("a", v, "b") add {"a", "b"}.
            result = (Set<String>) ((GenSetLike) set).union((GenSet) ((LinearSeqOptimized) invokeNode.getCallee().getOperands()).foldLeft(Predef$.MODULE$.Set ().empty (), new ReferenceSetFolder(this)));
        } else {
            result = set;
        }

        return result;
    }

    @Override
    public final Set<String> apply(Set<String> set, Stmt3 stmt) {
        return collectReferences(set, stmt);
    }
}
