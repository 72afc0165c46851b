/*
 * Singleton that stores itself in instance while the class initialises and holds one shared empty
 * Memory, which Memory.defaultMemory returns. It also offers a create factory matching the Memory
 * constructor and an unapply that splits a Memory into its six fields.
 */
package com.dalrinex.javafinch.analysis;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple6;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;

public final class MemoryCompanion implements ScalaObject, Serializable {
    public static MemoryCompanion instance;
    private final Memory emptyMemory;

    static {
        // The constructor assigns instance itself, so the created object does not need to be kept
        // here.
        new MemoryCompanion();
    }

    public Memory getEmptyMemory() {
        return this.emptyMemory;
    }

    public Option unapply(Memory memory) {
        // A null memory yields None instead of throwing; otherwise the result is Some of a
        // six-tuple in constructor order.
        return memory == null ? None$.MODULE$ : new Some(new Tuple6(memory.getValues(), memory.getResources(), memory.getFrame(), memory.getScope(), memory.getReturnValue(), memory.getThrown()));
    }

    public Memory create(Map values, Set resources, Constraints frame, Trace scope, Option returnValue, Option thrown) {
        return new Memory(values, resources, frame, scope, returnValue, thrown);
    }

    public Object getInstance() {
        return instance;
    }

    private MemoryCompanion() {
        // instance is assigned before emptyMemory is built.
        instance = this;
        // Empty values and resources, empty constraints, the default trace, and no return or
        // thrown value. This needs ConstraintsContext.INSTANCE and TraceCompanion.instance to be
        // set while this class initialises.
        this.emptyMemory = new Memory(Predef$.MODULE$.Map().empty(), Predef$.MODULE$.Set().empty(), ConstraintsContext.INSTANCE.getEmpty(), TraceCompanion.instance.getDefaultTrace(), None$.MODULE$, None$.MODULE$);
    }
}
