/*
 * Predicate over AbstractValue that holds a Placeholder and accepts each value whose matches call
 * accepts the placeholder's kind. The Summary constructor argument is not kept.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Placeholder;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ReferenceFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Placeholder owner;

    public final boolean refersTo(AbstractValue v) {
        // owner.kind() is read again on every test instead of being cached.
        return v.matches(this.owner.kind());
    }

    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(refersTo((AbstractValue) v1));
    }

    public ReferenceFilter(Summary summary, Placeholder owner) {
        this.owner = owner;
    }
}
