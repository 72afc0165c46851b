/*
 * Function bound to one Memory that returns a copy of it with the frame replaced by its argument,
 * keeping every other field; it is the last step of Memory.bindFrame.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class WithFrameFn extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Memory memory;

    public final Memory withFrame(Constraints frame) {
        return this.memory.copyWith(this.memory.getValuesAlias(), this.memory.getResourcesAlias(), frame, this.memory.getScopeAlias(), this.memory.getReturnAlias(), this.memory.getThrownAlias());
    }

    public final Object apply(Object v1) {
        return withFrame((Constraints) v1);
    }

    public WithFrameFn(Memory memory) {
        // A null memory is rejected here at construction, so the NullPointerException appears when
        // the function is built, not later when it is applied.
        if (memory == null) {
            throw new NullPointerException();
        }
        this.memory = memory;
    }
}
