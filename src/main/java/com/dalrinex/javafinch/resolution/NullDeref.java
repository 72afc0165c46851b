/*
 * Decides what one dereference leads to in a given memory state. triggerFor returns an alarm
 * function, this trigger itself, or nothing. mapTrigger rewrites the dereferenced value when
 * expressions are transformed. The three fields make up the product, so equals, hashCode and
 * toString all compare or print text, value and site together.
 */
package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.analysis.Clue;
import com.dalrinex.javafinch.analysis.HistoryCompanion;
import com.dalrinex.javafinch.analysis.Memory;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.ArrayRef;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.Literal;
import com.dalrinex.javafinch.analysis.expression.Quantifier;
import com.dalrinex.javafinch.analysis.expression.RefKind;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.trigger.Trigger;
import scala.Function1;
import scala.Left;
import scala.None$;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Right;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The dereference of a value at a statement. It fires a null-dereference alarm when the value is
 * null, or was compared with null on the path; it waits for the caller while the value is rooted
 * in a parameter or a static.
 */
public class NullDeref extends Trigger implements Product, ScalaObject, Serializable {
    /**
     * Source text of the dereferenced expression, used in the alarm's note.
     */
    private final String text;
    /**
     * The expression that triggerFor inspects; mapTrigger builds a new trigger around a
     * replacement instead of changing this one.
     */
    private final Expression value;
    /**
     * The dereferencing statement, reported as the alarm's site.
     */
    private final Stmt3 site;

    public String getText() {
        return this.text;
    }

    public Expression getValue() {
        return this.value;
    }

    public Stmt3 getSite() {
        return this.site;
    }

    @Override
    public Option triggerFor(Memory memory) {
        // Checked first, so a literal fires with the history it carries, not one looked up in
        // memory.
        if (getValue() instanceof Literal) {
            return new Some(new Right(new NullAlarm(this, ((Literal) getValue()).getHistory())));
        }
        // Asks the memory for a clue on the value. A found clue is pushed onto an empty history,
        // giving a one-step history. This check runs before the kind check, so a clue fires even
        // for that kind.
        Option clue = memory.findFrame(getValue());
        if (clue.isDefined()) {
            return new Some(new Right(new NullAlarm(this, HistoryCompanion.instance.getEmpty().push((Clue) clue.get()))));
        }
        // The receiver this was dereferenced by the caller already, at the call.
        if (getValue().kind().equals(new Quantifier(new AbstractValue(ArrayRef.instance, RefKind.instance.defaultKind())))) {
            return None$.MODULE$;
        }
        // Otherwise a resolved value returns this trigger unchanged in a Left, and an unresolved
        // one yields None.
        return getValue().isResolved() ? new Some(new Left(this)) : None$.MODULE$;
    }

    @Override
    public Trigger mapTrigger(Function1 f, Memory memory) {
        // Only the value is rewritten; text and site carry over.
        return new NullDeref(getText(), (Expression) f.apply(getValue()), getSite());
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
        // Prints as NullDeref(text,value,site), e.g. NullDeref(p.f,...,...).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NullDeref)) {
                return false;
            }
            NullDeref that = (NullDeref) other;
            // All three fields must match, each compared null-tolerantly, and the other's canEqual
            // must accept this.
            if (!BoxesRunTime.equals(this.text, that.text) || !BoxesRunTime.equals(this.value, that.value)
                    || !BoxesRunTime.equals(this.site, that.site) || !that.canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "NullDeref";
    }

    public int productArity() {
        return 3;
    }

    /**
     * The order text, value, site must match the constructor, since hashing and printing read the
     * elements in this order.
     */
    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.text;
        case 1:
            return this.value;
        case 2:
            return this.site;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NullDeref;
    }

    public NullDeref(String text, Expression value, Stmt3 site) {
        this.text = text;
        this.value = value;
        this.site = site;
        Product$class.$init$(this);
    }
}
