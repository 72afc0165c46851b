/*
 * Immutable trace of Clue steps kept in a Scala List with the newest step at the head. push
 * prepends either a given Clue or one that ClueCompanion builds from a source and position, and
 * pop drops the head; each returns a fresh History through withSteps and leaves the receiver
 * unchanged. lastEntry reads the oldest step at the tail. Hashing and toString go through the
 * Product protocol over the single steps element, and equals compares the step lists.
 */
package com.dalrinex.javafinch.analysis;

import scala.None$;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.Iterator;
import scala.collection.LinearSeqOptimized;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * An immutable stack of {@link Clue} steps.
 * Every update creates a new History object instead of changing this one.
 */
public class History implements Product, ScalaObject, Serializable {
    public static final History empty() {
        return HistoryCompanion.instance.getEmpty();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public List<Clue> getSteps() {
        return steps;
    }

    /**
     * Pushes a new node to steps list.
     * @param node a new clue to record new step.
     * @return the new object.
     */
    public History push(Clue node) {
        // Prepending takes constant time and shares the old list as the tail; the new step is what
        // peek returns next.
        return this.withSteps(this.getSteps().$colon$colon(node));
    }

    public History push(ClueSource source, Trace position) {
        Clue node = ClueCompanion.instance.fromDataflow(source, position);
        return this.withSteps(this.getSteps().$colon$colon(node));
    }

    /**
     * Pops out the head step.
     * @return the new object.
     */
    public History pop() {
        // drop(1) on an empty list gives an empty list, so popping an empty history returns
        // another empty history instead of throwing.
        return this.withSteps(this.getSteps().drop(1));
    }

    /**
     * @return the head-step in the list.
     */
    public Clue peek() {
        // head throws NoSuchElementException on an empty list, so callers should check isEmpty3
        // first.
        return (Clue) ((IterableLike) this.getSteps()).head();
    }

    public boolean isEmpty3() {
        return ((IterableLike) this.getSteps()).isEmpty();
    }

    /**
     * Maps every step through {@link HistoryStepMapper}.
     */
    public History mapSteps() {
        return this.withSteps((List) ((TraversableLike) this.getSteps()).map(new HistoryStepMapper(this), List$.MODULE$.canBuildFrom()));
    }

    /**
     * @return the last element as a tuple, or None if the list is empty
     */
    public Option lastEntry() {
        // last walks the whole list, so the cost grows with the step count; after pushing A and
        // then B, the result is A's source and position.
        return ((IterableLike) this.getSteps()).isEmpty()
                ? None$.MODULE$
                : new Some(new Tuple2(((Clue) ((LinearSeqOptimized) this.getSteps()).last()).getSource(), ((Clue) ((LinearSeqOptimized) this.getSteps()).last()).getPosition()));
    }

    /**
     * @return the list of steps.
     */
    public List toList() {
        return this.getSteps();
    }

    public History withSteps(List<Clue> nodes) {
        return new History(nodes);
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
        boolean isEqual;
        // The same reference returns true at once; otherwise the other object must be a History
        // with equal steps whose canEqual accepts this one.
        if (this != other) {
            boolean isHistory = other instanceof History;
            if (isHistory) {
                isEqual = this.stepsEqual(((History) other).getSteps());
                if (isEqual) {
                    isEqual = ((History) other).canEqual(this);
                }
                else {
                    isEqual = false;
                }
            }
            else {
                isEqual = false;
            }

            if (isEqual) {
                return true;
            }
            return false;
        }

        return true;
    }

    public String productPrefix() {
        return "History";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int n) {
        switch(n) {
            case 0:
                return this.getSteps();
        }

        // Only index 0 exists, which matches productArity of 1; index 1, for example, throws with
        // "1" as the message.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
    }

    public boolean canEqual(Object other) {
        return other instanceof History;
    }

    private final boolean stepsEqual(List otherSteps) {
        List steps = this.getSteps();
        boolean result;
        // Null-tolerant comparison: two null step lists count as equal.
        if (otherSteps == null) {
            result = steps == null;
        }
        else {
            result = ((Object) otherSteps).equals(steps);
        }

        return result;
    }

    public History(List<Clue> steps) {
        this.steps = steps;
        Product$class.$init$(this);
    }

    private final List<Clue> steps;
}
