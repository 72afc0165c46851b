package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.Expr2;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.InstanceOfExpr;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

/**
 * Fold step collecting the type names tested by instanceof when an assignment's right side is an
 * ExpNode holding it.
 */
public final class StringSetCollector extends AbstractFunction2<Set<String>, Stmt3, Set<String>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Set<String> collectStrings(Set<String> set, Stmt3 stmt) {
        Set<String> result;
        Stmt2 stmt2 = stmt.getInstruction();

        if (stmt2 instanceof AssignStmt) {
            AssignStmt assign = (AssignStmt) stmt2;
            Expr3 e = assign.getRight();

            // Only an InstanceOfExpr held directly by the ExpNode is seen. The right side must be
            // an ExpNode whose expression is the InstanceOfExpr itself, or nothing is added.
            if (e instanceof ExpNode) {
                ExpNode expr = (ExpNode) e;
                Expr2 e2 = expr.getExpr();

                if (e2 instanceof InstanceOfExpr) {
                    InstanceOfExpr instanceOfExpr = (InstanceOfExpr) e2;
                    result = set.$plus(instanceOfExpr.getType());
                } else
                    result = set;
            } else
                result = set;
        } else
            result = set;

        return result;
    }

    @Override
    public final Set<String> apply(Set<String> set, Stmt3 stmt) {
        return collectStrings(set, stmt);
    }
}
