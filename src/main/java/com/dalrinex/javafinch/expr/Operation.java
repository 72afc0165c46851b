/*
 * Abstract call operation with a method signature and an operand list. mapOperands forwards to
 * OperandMapper, which handles four concrete kinds and throws MatchError for any other.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.ScalaObject;
import scala.collection.immutable.List;

public abstract class Operation implements ScalaObject {
    public static final Operation mapOperands(Function1 f, Operation operation) {
        return OperandMapper.instance.mapOperands(f, operation);
    }

    public abstract MethodSig getTarget();

    public abstract List getOperands();

}
