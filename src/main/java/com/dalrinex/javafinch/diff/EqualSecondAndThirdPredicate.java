/*
 * Predicate over triples that is true when the second and third elements are equal under
 * BoxesRunTime.equals. That test tolerates nulls and compares boxed numbers by value; the first
 * element is ignored.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class EqualSecondAndThirdPredicate extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final boolean secondEqualsThird(Tuple3 t) {
        return BoxesRunTime.equals(t._2(), t._3());
    }

    public final Object apply(Object t) {
        return BoxesRunTime.boxToBoolean(secondEqualsThird((Tuple3) t));
    }
}
