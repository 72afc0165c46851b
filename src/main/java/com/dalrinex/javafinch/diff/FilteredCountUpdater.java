/*
 * Fold step that counts method invocations per MethodSig in an immutable map. For each InvokeNode
 * it builds a signature from three parts: the target's owner, a label that ListAnalyzer derives
 * from the receiver, and the target's parameter types. It then increments the count for that key
 * unless the target is in the ignored set. Every other statement returns the map unchanged.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.InvokeNode;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.Operation;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class FilteredCountUpdater extends AbstractFunction2<Map<MethodSig, Object>, Stmt3, Map<MethodSig, Object>>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Targets to skip. Set.apply is a membership test, and it is checked against the invoke
     * target, not against the signature built from it.
     */
    private final Set ignored;

    public FilteredCountUpdater(Set ignored) {
        this.ignored = ignored;
    }

    public final Map<MethodSig, Object> countMatches(Map<MethodSig, Object> pattern, Stmt3 stmt) {
        Map result;
        Stmt2 stmt2 = stmt.getInstruction();

        if (stmt2 instanceof InvokeNode) {
            InvokeNode invoke = (InvokeNode) stmt2;
            Option<Expr3> caller = invoke.getReceiver();
            Operation invokeExpr = invoke.getCallee();
            MethodSig invokeSig = new MethodSig(invokeExpr.getTarget().getOwner(), ListAnalyzer.instance.labelOf(caller),
                    invokeExpr.getTarget().getParameterTypes());

            if (ignored.apply(invokeExpr.getTarget())) {
                result = pattern;
            } else {
                // A missing key starts from 0 through ZeroDefaultThree, so an empty map becomes
                // {sig -> 1} after one call and {sig -> 2} after a second call with the same
                // signature. The + builds a new map and leaves pattern untouched.
                result = pattern.$plus(Predef$.MODULE$.any2ArrowAssoc(invokeSig).$minus$greater(BoxesRunTime.boxToInteger(BoxesRunTime.unboxToInt(pattern.getOrElse(invokeSig, new ZeroDefaultThree(this))) + 1)));
            }
        } else {
            result = pattern;
        }

        return result;
    }

    @Override
    public final Map<MethodSig, Object> apply(Map<MethodSig, Object> pattern, Stmt3 stmt) {
        return countMatches(pattern, stmt);
    }
}
