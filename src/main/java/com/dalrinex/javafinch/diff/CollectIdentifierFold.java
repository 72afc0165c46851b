/*
 * Fold step over statements that threads a set of types. When a statement assigns the result of a
 * cast expression, it adds the cast's target type. Any other statement hands back the incoming set
 * unchanged. ListAnalyzer.collectIdentifiers folds a statement list through it, starting from an
 * empty set.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.CastExpr;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.Expr2;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.Stmt2;

import scala.Serializable;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class CollectIdentifierFold extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0;

    public final Set collectIdentifier(Set idSet, Stmt3 stmt) {
        Stmt2 instruction = stmt.getInstruction();
        if (instruction instanceof AssignStmt) {
            Expr3 right = ((AssignStmt) instruction).getRight();
            if (right instanceof ExpNode) {
                Expr2 expr = ((ExpNode) right).getExpr();
                if (expr instanceof CastExpr) {
                    // The set is immutable, so $plus yields a new set; a type already present
                    // leaves the contents as they were.
                    return (Set) (Object) ((GenSetLike) idSet).$plus(((CastExpr) expr).getType());
                }
                return idSet;
            }
            return idSet;
        }
        return idSet;
    }

    @Override
    public final Object apply(Object idSet, Object stmt) {
        return collectIdentifier((Set) idSet, (Stmt3) stmt);
    }
}
