package com.dalrinex.javafinch.trigger;

import com.dalrinex.javafinch.analysis.Memory;
import scala.Function1;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Tuple2;

/**
 * An action waiting on a value: a dereference, an open or a close. It is decided against a memory,
 * and while its value is rooted in the caller it is kept pending and rewritten into the caller's
 * terms when a summary is applied there.
 */
public abstract class Trigger implements ScalaObject, Serializable {
    /**
     * Some(Right(update)) when the trigger fires here, Some(Left(trigger)) when it stays pending for
     * the caller, None when it can never fire.
     */
    public abstract Option triggerFor(Memory memory);

    /**
     * The same trigger over the value rewritten by f.
     */
    public abstract Trigger mapTrigger(Function1 f, Memory memory);

    /**
     * Pairs this trigger with the memory it is decided against, as Resolver.resolve takes it.
     */
    public Tuple2 withMemory(Memory memory) {
        return new Tuple2(this, memory);
    }
}
