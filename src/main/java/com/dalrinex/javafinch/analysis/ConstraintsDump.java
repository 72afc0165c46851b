/*
 * A zero-argument function rendering the captured problem's getList() as text: a '** CONSTRAINTS
 * **' header, then one constraint per line, then a final newline. An empty list gives the header
 * and two newlines.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.collection.TraversableOnce;
import scala.runtime.AbstractFunction0;

public final class ConstraintsDump extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Constraints problem;

    public final String describeConstraints() {
        return ((TraversableOnce) problem.getList()).mkString("** CONSTRAINTS **\n", "\n", "\n");
    }

    @Override
    public final Object apply() {
        return describeConstraints();
    }

    public ConstraintsDump(Constraints problem) {
        // A null problem is rejected at construction, so describeConstraints never dereferences
        // null.
        if (problem == null) {
            throw new NullPointerException();
        } else {
            this.problem = problem;
        }
    }
}
