/*
 * Wraps one TwoSidedState as a one-argument function that adds that binding to whatever
 * Constraints frame it is given; Memory.bindFrame maps it over the result of checkAdd.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class AddBindingFn extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final TwoSidedState binding;

    public final Constraints addBinding(Constraints frame) {
        return frame.add(this.binding);
    }

    public final Object apply(Object v1) {
        return addBinding((Constraints) v1);
    }

    public AddBindingFn(Memory memory, TwoSidedState binding) {
        this.binding = binding;
    }
}
