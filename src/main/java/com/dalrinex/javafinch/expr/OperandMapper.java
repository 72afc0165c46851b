/*
 * Rebuilds a method-call operation with a function applied to its expressions. Four invocation
 * kinds are recognised. The static one has only operands, while the virtual, special and interface
 * ones also carry a base expression. The method reference, return type and target pass through
 * unchanged. Any other Operation ends in a MatchError.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.MatchError;
import scala.ScalaObject;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;

public final class OperandMapper implements ScalaObject {
    public static OperandMapper instance;

    static {
        new OperandMapper();
    }

    // Rebuilds the invocation with f applied to its base (if any) and to every operand.
    public Operation mapOperands(Function1 f, Operation operation) {
        // f runs on the base before the operands, and on operands in list order, which matters if
        // f has side effects.
        Operation matched = operation;
        Operation result;
        if (matched instanceof StaticInvoke) {
            StaticInvoke invoke = (StaticInvoke) matched;
            // map with the List builder yields a new List of the same length and order; f's
            // results must be expressions the rebuilt invocation can hold.
            List operands = (List) ((TraversableLike) invoke.getOperands()).map(f, List$.MODULE$.canBuildFrom());
            result = invoke.create(invoke.methodNameAlias(), invoke.returnTypeAlias(), operands, invoke.targetAlias());
        } else if (matched instanceof VirtualInvoke) {
            VirtualInvoke invoke = (VirtualInvoke) matched;
            // The base result is cast to Expr3, so f must return an Expr3 for it or a
            // ClassCastException is thrown.
            Expr3 base = (Expr3) f.apply(invoke.getBase());
            List operands = (List) ((TraversableLike) invoke.getOperands()).map(f, List$.MODULE$.canBuildFrom());
            result = invoke.create(base, invoke.returnTypeAlias(), operands, invoke.targetAlias());
        } else if (matched instanceof SpecialInvokeExpr) {
            SpecialInvokeExpr invoke = (SpecialInvokeExpr) matched;
            Expr3 base = (Expr3) f.apply(invoke.base());
            List operands = (List) ((TraversableLike) invoke.getOperands()).map(f, List$.MODULE$.canBuildFrom());
            // Special and interface calls are rebuilt through copy with their method reference,
            // while static and virtual ones go through create with their target.
            result = invoke.copy(base, invoke.returnTypeAlias(), operands, invoke.methodRefAlias());
        } else {
            if (!(matched instanceof InterfaceInvokeExpr)) {
                // Reached for any Operation outside the four handled kinds.
                throw new MatchError(matched);
            }
            InterfaceInvokeExpr invoke = (InterfaceInvokeExpr) matched;
            Expr3 base = (Expr3) f.apply(invoke.base());
            List operands = (List) ((TraversableLike) invoke.getOperands()).map(f, List$.MODULE$.canBuildFrom());
            result = invoke.copy(base, invoke.returnTypeAlias(), operands, invoke.methodRefAlias());
        }
        return result;
    }

    private OperandMapper() {
        OperandMapper.instance = this;
    }
}
