/*
 * Holds the singleton that the static helpers of Constraints read: a logger named "Constraints",
 * one shared empty Constraints, and case-class style unwrap and create helpers. INSTANCE is set
 * during static initialization.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.core.Logger;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;

public final class ConstraintsContext implements ScalaObject, Serializable {
    public static ConstraintsContext INSTANCE;
    private final Logger engine;
    private final Constraints empty;

    static {
        // The constructor stores itself in INSTANCE, so this one construction sets up the shared
        // INSTANCE.
        new ConstraintsContext();
    }

    private ConstraintsContext() {
        super();
        ConstraintsContext.INSTANCE = this;
        this.engine = new Logger("Constraints");
        // Every emptyConstraints() call gets this one object; Constraints operations return new
        // objects instead of changing it.
        this.empty = new Constraints(List$.MODULE$.empty());
    }

    public Logger getEngine() {
        return this.engine;
    }

    public Constraints getEmpty() {
        return this.empty;
    }

    public Option unwrap(final Constraints t) {
        // None only for null input; otherwise the list wrapped in Some, even when it is empty.
        return t == null ? None$.MODULE$ : new Some(t.getList());
    }

    public Constraints create(final List list) {
        return new Constraints(list);
    }

    public Object singleton() {
        return ConstraintsContext.INSTANCE;
    }
}
