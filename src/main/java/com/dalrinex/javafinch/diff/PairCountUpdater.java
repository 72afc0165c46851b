/*
 * Fold step that counts (owner class, field name) pairs for instance fields touched by statements,
 * kept in an immutable map from pair to boxed count. Writes come from assignments whose left side
 * is an instance field reference. Reads come from invocations whose receiver is such a reference.
 * In both cases a field reached through the variable named "this" is skipped. Writes are also
 * skipped when the field's owner equals methodName, while invocation receivers are counted
 * whatever their owner.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.InstanceFieldRefNode;
import com.dalrinex.javafinch.expr.InvokeNode;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.Var;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class PairCountUpdater extends AbstractFunction2<Map<Tuple2<String, String>, Object>, Stmt3,
        Map<Tuple2<String, String>, Object>> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Owner value whose field writes are not counted. It is compared with the class name of each
     * written field, and null matches only null.
     */
    private final String methodName;

    public PairCountUpdater(String methodName) {
        this.methodName = methodName;
    }

    public final Map<Tuple2<String, String>, Object> countPairs(Map<Tuple2<String, String>, Object> pairMap, Stmt3 stmt) {
        Map result;
        Stmt2 stmt2 = stmt.getInstruction();

        if (stmt2 instanceof AssignStmt) {
            Expr3 e = ((AssignStmt) stmt2).getLeft();

            if (e instanceof InstanceFieldRefNode) {
                InstanceFieldRefNode instanceFieldRef = (InstanceFieldRefNode) e;
                Expr3 obj = instanceFieldRef.getObject();
                String className = instanceFieldRef.getOwner();
                String fname = instanceFieldRef.getFieldName();
                String owner;
                String name;
                // The Var branch and the non-Var branch choose the same owner and name; they
                // differ only in the early return for "this".
                if (obj instanceof Var) {
                    String varName = ((Var) obj).getVarName();

                    // fields of "this" are not counted
                    if ("this".equals(varName))
                        return pairMap;
                    owner = className;
                    name = fname;
                } else {
                    owner = className;
                    name = fname;
                }

                // Labeled block: break sameOwner jumps to the unchanged-map path when owner equals
                // methodName, where both null also counts as equal. Falling through both checks
                // means the owner differs, so the pair is counted.
                sameOwner: {
                    if (owner == null) {
                        if (methodName == null)
                            break sameOwner;
                    } else if (owner.equals(methodName))
                        break sameOwner;

                    // A missing pair starts from 0 through ZeroDefaultOne. Example: with
                    // methodName "Other", two writes to p.x of class Point turn {} into {(Point,
                    // x) -> 1} and then {(Point, x) -> 2}.
                    result = pairMap.$plus(Predef$.MODULE$.any2ArrowAssoc(new Tuple2<>(owner, name)).$minus$greater(BoxesRunTime.boxToInteger(BoxesRunTime.unboxToInt(pairMap.getOrElse(new Tuple2<>(owner, name), new ZeroDefaultOne(this))) + 1)));
                    return result;
                }

                result = pairMap;
                return result;
            } else {
                result = pairMap;
                return result;
            }
        } else if (stmt2 instanceof InvokeNode) {
            InvokeNode invoke = (InvokeNode) stmt2;
            Option<Expr3> callerOpt = invoke.getReceiver();

            // Only an invocation with a receiver is considered; a call with no receiver (None)
            // leaves the map unchanged.
            if (callerOpt instanceof Some) {
                Some callerJust = (Some) callerOpt;
                Expr3 e = (Expr3) callerJust.x();

                if (e instanceof InstanceFieldRefNode) {
                    InstanceFieldRefNode instanceFieldRef = (InstanceFieldRefNode) e;
                    Expr3 obj = instanceFieldRef.getObject();
                    String className = instanceFieldRef.getOwner();
                    String fname = instanceFieldRef.getFieldName();
                    String owner;
                    String name;

                    if (obj instanceof Var) {
                        String varName = ((Var) obj).getVarName();

                        if ("this".equals(varName))
                            return pairMap;
                        owner = className;
                        name = fname;
                    } else {
                        owner = className;
                        name = fname;
                    }

                    // Same increment as for writes, with ZeroDefaultTwo as the default. There is
                    // no methodName check here, so receivers whose owner equals methodName are
                    // still counted.
                    result = pairMap.$plus(Predef$.MODULE$.any2ArrowAssoc(new Tuple2<String, String>(owner, name)).$minus$greater(BoxesRunTime.boxToInteger(BoxesRunTime.unboxToInt(pairMap.getOrElse(new Tuple2<String, String>(owner, name), new ZeroDefaultTwo(this))) + 1)));
                    return result;
                } else {
                    result = pairMap;
                    return result;
                }
            } else {
                result = pairMap;
                return result;
            }
        } else {
            result = pairMap;
            return result;
        }
    }

    @Override
    public final Map<Tuple2<String, String>, Object> apply(Map<Tuple2<String, String>, Object> pairMap, Stmt3 stmt) {
        return countPairs(pairMap, stmt);
    }
}
