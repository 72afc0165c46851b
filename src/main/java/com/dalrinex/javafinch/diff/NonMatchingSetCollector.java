/*
 * Fold step that gathers static field references read by assignments. When a statement assigns
 * from a StaticFieldRef2 whose class name differs from excludedName, the reference is added to the
 * set. Any other statement, any other right-hand side, or a reference into the excluded class
 * leaves the set unchanged.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.StaticFieldRef2;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class NonMatchingSetCollector extends AbstractFunction2<Set<StaticFieldRef2>, Stmt3, Set<StaticFieldRef2>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String excludedName;

    public NonMatchingSetCollector(String excludedName) {
        this.excludedName = excludedName;
    }

    public final Set<StaticFieldRef2> collectOthers(Set<StaticFieldRef2> set, Stmt3 stmt) {
        Set<StaticFieldRef2> result;
        Stmt2 stmt2 = stmt.getInstruction();

        if (stmt2 instanceof AssignStmt) {
            AssignStmt assign = (AssignStmt) stmt2;
            Expr3 e = assign.getRight();

            if (e instanceof StaticFieldRef2) {
                StaticFieldRef2 sfref = (StaticFieldRef2) e;
                String className = sfref.getClassName();
                // Null-safe name comparison: a null class name matches only a null excludedName.
                // With excludedName "A", a read of a static field of A is skipped and a read from
                // B is added; adding an equal reference again leaves the set the same.
                if (className == null ? excludedName == null : className.equals(excludedName)) {
                    result = set;
                } else {
                    result = (Set<StaticFieldRef2>) ((GenSetLike) set).$plus(sfref);
                }
            } else
                result = set;
        } else
            result = set;

        return result;
    }

    @Override
    public final Set<StaticFieldRef2> apply(Set<StaticFieldRef2> set, Stmt3 stmt) {
        return collectOthers(set, stmt);
    }
}
