/*
 * Lazily built log text reporting that an IF_NUM value was propagated from a method signature. The
 * text is concatenated only when apply is called. For example, an origin printing as Foo.bar with
 * ifNum 3 gives "IF_NUM PROPAGATED FROM Foo.bar : 3".
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class IfNumPropagatedMessage extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final MethodSig origin;
    private final int ifNum;

    public final String message()
    {
        return new scala.collection.mutable.StringBuilder().append("IF_NUM PROPAGATED FROM ").append(this.origin).append(" : ").append(BoxesRunTime.boxToInteger(this.ifNum)).toString();
    }

    public IfNumPropagatedMessage(SumCountFold $outer, MethodSig origin, int ifNum)
    {
        this.origin = origin;
        this.ifNum = ifNum;
    }

    public Object apply()
    {
        return message();
    }
}
