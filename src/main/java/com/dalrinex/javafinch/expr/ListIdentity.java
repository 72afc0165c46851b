/*
 * A serializable function over Scala lists that returns its argument as it is.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class ListIdentity extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final List identity(List x) {
        return x;
    }

    public final Object apply(Object v1) {
        // The argument is cast to List first, so a non-list argument raises ClassCastException.
        return identity((List) v1);
    }

    public ListIdentity(IdentityFunctionFactory factory) {
    }
}
