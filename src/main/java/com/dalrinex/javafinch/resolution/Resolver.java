package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.analysis.Memory;
import com.dalrinex.javafinch.trigger.Trigger;
import scala.Either;
import scala.Function1;
import scala.Option;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The triggers of a summary that wait on a value rooted in the caller. Firing a trigger yields the
 * update it makes to the summary (an alarm, a resource opened or closed).
 */
public class Resolver implements Product, ScalaObject, Serializable {
    private final List pending;

    public List getPending() {
        return this.pending;
    }

    /**
     * Decides a trigger bound to a memory (Trigger.withMemory, Lookup.create): the update to apply
     * now, or this resolver with the trigger kept pending, and no update.
     */
    public Tuple2 resolve(Tuple2 bound) {
        Trigger trigger = (Trigger) bound._1();
        Option decided = trigger.triggerFor((Memory) bound._2());
        if (decided.isEmpty()) {
            return new Tuple2(this, Predef$.MODULE$.conforms());
        }
        Either either = (Either) decided.get();
        return either.isRight()
                ? new Tuple2(this, either.right().get())
                : new Tuple2(withPending((Trigger) either.left().get()), Predef$.MODULE$.conforms());
    }

    /**
     * This resolver's pending triggers, then those of the other that are not already here.
     */
    public Resolver merge(Resolver other) {
        Resolver merged = this;
        for (List rest = other.getPending().reverse(); !rest.isEmpty(); rest = (List) rest.tail()) {
            merged = merged.withPending((Trigger) rest.head());
        }
        return merged;
    }

    /**
     * The pending triggers rewritten by f into the terms of the caller's memory.
     */
    public Resolver resolveWith(Function1 f, Memory callerEnv) {
        List mapped = Nil$.MODULE$;
        for (List rest = getPending().reverse(); !rest.isEmpty(); rest = (List) rest.tail()) {
            mapped = mapped.$colon$colon(((Trigger) rest.head()).mapTrigger(f, callerEnv));
        }
        return new Resolver(mapped);
    }

    /**
     * Decides every pending trigger against the caller's memory: the ones still pending, and the
     * updates of the ones that fire, composed in pending order.
     */
    public Tuple2 split(Memory callerEnv) {
        List kept = Nil$.MODULE$;
        Function1 inverse = Predef$.MODULE$.conforms();
        for (List rest = getPending(); !rest.isEmpty(); rest = (List) rest.tail()) {
            Option decided = ((Trigger) rest.head()).triggerFor(callerEnv);
            if (decided.isDefined()) {
                Either either = (Either) decided.get();
                if (either.isRight()) {
                    inverse = inverse.andThen((Function1) either.right().get());
                } else {
                    kept = kept.$colon$colon(either.left().get());
                }
            }
        }
        return new Tuple2(new Resolver(kept.reverse()), inverse);
    }

    /**
     * Adds a trigger in front unless an equal one is pending.
     */
    public Resolver withPending(Trigger trigger) {
        return getPending().contains(trigger) ? this : new Resolver(getPending().$colon$colon(trigger));
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Resolver) || !BoxesRunTime.equals(this.pending, ((Resolver) other).pending) || !((Resolver) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Resolver";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.pending;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Resolver;
    }

    public Resolver(List pending) {
        this.pending = pending;
        Product$class.$init$(this);
    }
}
