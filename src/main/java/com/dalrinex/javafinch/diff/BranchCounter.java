/*
 * Fold step that counts branch statements: each statement whose instruction is an IfNode adds one
 * to the running count, and every other statement leaves it unchanged.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.IfNode;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.Serializable;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class BranchCounter extends AbstractFunction2<Object, Stmt3, Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final int countBranches(int count, Stmt3 instruction) {
        return !(instruction.getInstruction() instanceof IfNode)? count :
                count + 1;
    }

    @Override
    public final Object apply(Object count, Stmt3 instruction) {
        // Unboxes the accumulator for Scala's generic fold and boxes the result again; folding
        // [if, assign, if] from 0 gives 2.
        return BoxesRunTime.boxToInteger(countBranches(BoxesRunTime.unboxToInt(count), instruction));
    }
}
