/*
 * Fold step over statements that carries a (set, list) pair. A statement that assigns an array
 * allocation adds that allocation to the set. An assignment whose left side is a PairRef prepends
 * the pair (that ref's right part, the assigned right side) to the list. Any other statement
 * passes the pair through unchanged. ListAnalyzer.partitionSymbols starts the fold from an empty
 * set and an empty list.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.Expr2;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.NewArrayExpr;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.PairRef;
import com.dalrinex.javafinch.expr.Stmt2;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.List;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class CollectSymbolFold extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0;

    // Adds array allocations to the set and prepends (reference base, assigned value) pairs to the list.
    public final Tuple2 collectSymbol(Tuple2 t, Stmt3 stmt) {
        Tuple2 pair = new Tuple2(t, stmt);
        Tuple2 state = (Tuple2) pair._1();
        Stmt3 current = (Stmt3) pair._2();
        // A null accumulator is the only rejected input: it raises MatchError carrying the (state,
        // statement) pair built just above.
        if (state != null) {
            SetLike syms = (Set) state._1();
            List symList = (List) state._2();
            Stmt2 instruction = current.getInstruction();
            if (instruction instanceof AssignStmt) {
                AssignStmt assign = (AssignStmt) instruction;
                Expr3 left = assign.getLeft();
                Expr3 right = assign.getRight();
                if (right instanceof ExpNode) {
                    Expr2 expr = ((ExpNode) right).getExpr();
                    if (expr instanceof NewArrayExpr) {
                        // An array allocation is recorded even when the left side is a PairRef,
                        // and in that case nothing is pushed onto the list.
                        return new Tuple2(((GenSetLike) syms).$plus((NewArrayExpr) expr), symList);
                    } else if (!(left instanceof PairRef)) {
                        return new Tuple2(syms, symList);
                    } else {
                        Expr3 e = ((PairRef) left).right();
                        // $colon$colon prepends, so the list runs in reverse statement order: if
                        // s1 and then s2 both write through a PairRef, the list reads (s2's pair,
                        // s1's pair).
                        return new Tuple2(syms, symList.$colon$colon(new Tuple2(e, right)));
                    }
                } else if (!(left instanceof PairRef)) {
                    return new Tuple2(syms, symList);
                } else {
                    Expr3 e2 = ((PairRef) left).right();
                    return new Tuple2(syms, symList.$colon$colon(new Tuple2(e2, right)));
                }
            } else {
                return new Tuple2(syms, symList);
            }
        } else {
            throw new MatchError(pair);
        }
    }

    public final Object apply(Object t, Object stmt) {
        return collectSymbol((Tuple2) t, (Stmt3) stmt);
    }
}
