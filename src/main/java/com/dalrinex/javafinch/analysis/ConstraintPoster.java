/*
 * A function object that, for each TwoSidedState it is applied to, converts it through
 * ChocoConverter.instance and adds the result to the CPModel captured at construction; apply
 * returns BoxedUnit.UNIT because the call exists only for that side effect.
 */
package com.dalrinex.javafinch.analysis;

import choco.cp.model.CPModel;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ConstraintPoster extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Every apply adds to this same model, so constraints are posted in the order the function is
     * applied.
     */
    private final CPModel model;

    public final void postConstraint(TwoSidedState constraint) {
        model.addConstraint(ChocoConverter.instance.toConstraint(constraint));
    }

    @Override
    public final Object apply(Object v1) {
        postConstraint((TwoSidedState)v1);
        return BoxedUnit.UNIT;
    }

    public ConstraintPoster(Constraints problem, CPModel model) {
        this.model = model;
    }
}
