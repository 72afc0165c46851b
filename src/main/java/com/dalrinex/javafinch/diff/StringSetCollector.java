/*
 * Fold step that collects the types tested by instanceof. When an assignment's right side is an
 * ExpNode wrapping an InstanceOfExpr, the tested ClassRef is added to the set. Any other
 * statement, right-hand side or wrapped expression leaves the set unchanged.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.Expr2;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.InstanceOfExpr;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.Serializable;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class StringSetCollector extends AbstractFunction2<Set<ClassRef>, Stmt3, Set<ClassRef>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Set<ClassRef> collectStrings(Set<ClassRef> set, Stmt3 stmt) {
        Set<ClassRef> result;
        Stmt2 stmt2 = stmt.getInstruction();

        if (stmt2 instanceof AssignStmt) {
            AssignStmt assign = (AssignStmt) stmt2;
            Expr3 e = assign.getRight();

            if (e instanceof ExpNode) {
                ExpNode expr = (ExpNode) e;
                Expr2 e2 = expr.getExpr();

                if (e2 instanceof InstanceOfExpr) {
                    InstanceOfExpr instanceOfExpr = (InstanceOfExpr) e2;
                    // Repeated tests of the same type add nothing new: for x = a instanceof T
                    // followed by y = b instanceof T, the set gains T only once.
                    result = (Set<ClassRef>) ((GenSetLike) set).$plus(instanceOfExpr.getType());
                } else
                    result = set;
            } else
                result = set;
        } else
            result = set;

        return result;
    }

    @Override
    public final Set<ClassRef> apply(Set<ClassRef> set, Stmt3 stmt) {
        return collectStrings(set, stmt);
    }
}
