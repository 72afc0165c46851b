/*
 * Deferred computation that, when applied, passes the ContextMapper owner's typeDescriptor to
 * ContextConverter.convert, along with a Some pair of the owner's field and entries. The
 * DeferredLink that comes back is the result.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;

import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction0;

public final class SummaryBuilder extends AbstractFunction0 implements Serializable {
    public final Object apply() {
        return buildSummary();
    }

    /**
     * Converts the owner's return type, passing its method and operands as an optional pair.
     */
    public final DeferredLink buildSummary() {
        return ContextConverter.instance.convert(context.getOwner().typeDescriptor, new Some(new Tuple2(context.getOwner().field, context.getOwner().entries)));
    }

    public SummaryBuilder(ContextMapper context) {
        super();
        // A null mapper is rejected at construction, so the failure shows up here rather than
        // later when apply runs.
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
    }

    private final ContextMapper context;

    public static final long serialVersionUID = 0L;
}
