/*
 * An immutable statement node that pairs a Soot Unit with the PositionTag of its block, with
 * case-class equality, hashing, printing and copy. Both fields take part in equals and hashCode
 * through the Product elements, in the order unit then block. PlaceholderCompanion constructs
 * instances and supplies the tupled and curried builders exposed statically.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

import soot.Unit;

public class PlaceholderOp extends Stmt2 implements Product, ScalaObject, Serializable {
    private final PositionTag block;
    private final Unit unit;

    public static final Function1 tupledFn() {
        // Returns a function that takes one (Unit, PositionTag) tuple and builds a node.
        return PlaceholderCompanion.instance.tupled();
    }

    public static final Function1 curryFn() {
        return PlaceholderCompanion.instance.curry();
    }

    public static final Function1 curriedFn() {
        // Returns the curried builder: apply it to the Unit, then to the tag.
        return PlaceholderCompanion.instance.curried();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Unit getUnit() {
        return this.unit;
    }

    @Override
    public PositionTag getTarget() {
        // getTarget reports the block tag, the second field, through Stmt2's accessor.
        return this.block;
    }

    public PositionTag blockValue() {
        return getTarget();
    }

    public Unit unitValue() {
        return getUnit();
    }

    public PlaceholderOp copy(Unit unit, PositionTag block) {
        return new PlaceholderOp(unit, block);
    }

    @Override
    public int hashCode() {
        // The hash covers both elements, so nodes that are equal under equals hash alike.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        // Prints as the prefix with both elements in parentheses, for example
        // Placeholder(unit,tag).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    public boolean equals(Object other) {
        // An identical reference is equal at once. Otherwise the other object must be a
        // PlaceholderOp whose unit and block both match, and it must accept this one through
        // canEqual.
        if (this != other) {
            Object obj = other;
            if (!(obj instanceof PlaceholderOp)) {
                return false;
            }
            PlaceholderOp placeholderOp = (PlaceholderOp) obj;
            if (sameFields(placeholderOp.getUnit(), placeholderOp.getTarget())) {
                return ((PlaceholderOp) other).canEqual(this);
            }
            return false;
        }
        return true;
    }

    @Override
    public String productPrefix() {
        return "Placeholder";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int index) {
        // The element order, unit then block, matches the constructor and unapply.
        switch (index) {
            case 0:
                return getUnit();
            case 1:
                return getTarget();
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof PlaceholderOp;
    }

    private final boolean sameFields(Unit unit, PositionTag block) {
        Unit fixedSrc = getUnit();
        // Fields are compared null-safely and in order; if the units differ, the block is not
        // examined.
        if (unit == null ? fixedSrc == null : unit.equals(fixedSrc)) {
            PositionTag fixedSrc2 = getTarget();
            if (block == null ? fixedSrc2 == null : block.equals(fixedSrc2)) {
                return true;
            }
        }
        return false;
    }

    public PlaceholderOp(Unit unit, PositionTag block) {
        this.unit = unit;
        this.block = block;
        // The trait initializer runs once both fields are set.
        Product$class.$init$(this);
    }
}
