/*
 * Predicate on statements that marks where a block ends for ListAnalyzer.findNextOrDefault. Three
 * kinds of statement match: value returns, void returns, and identity statements whose right side
 * equals the shared CaughtExceptionRef.instance. Every other instruction kind does not match.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.CaughtExceptionRef;
import com.dalrinex.javafinch.expr.IdentityNode;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.Return;
import com.dalrinex.javafinch.expr.ReturnVoid;
import com.dalrinex.javafinch.expr.Stmt2;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IsDefaultCasePredicate extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final boolean isDefaultCase(Stmt3 statement) {
        Stmt2 instruction = statement.getInstruction();
        if (instruction instanceof IdentityNode) {
            IdentityNode identityNode = (IdentityNode) instruction;
            CaughtExceptionRef caughtExceptionRef = CaughtExceptionRef.instance;
            Expr3 right = identityNode.getRight();
            // Null-aware comparison: if the shared instance is null, only a null right side
            // matches. Otherwise equals decides, so an identity statement bound to anything else
            // is no match.
            return caughtExceptionRef == null ? right == null : caughtExceptionRef.equals(right);
        } else if (instruction instanceof Return) {
            return true;
        } else {
            if (instruction instanceof ReturnVoid) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final Object apply(Object statement) {
        return BoxesRunTime.boxToBoolean(isDefaultCase((Stmt3) statement));
    }
}
