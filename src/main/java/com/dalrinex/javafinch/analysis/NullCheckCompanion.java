/*
 * Acts as the shared factory and extractor for NullCheck. The static initializer builds the one
 * instance through the private constructor, which stores it in the public static field. Apply
 * casts its generic arguments to Expression and Clue and passes them to create.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class NullCheckCompanion extends AbstractFunction2 implements ScalaObject, Serializable
{


    public static NullCheckCompanion instance;

    static {
        new NullCheckCompanion ();
    }

    @Override
    public final String toString () {
        return "CEqNull";
    }

    public Option unapply (NullCheck check) {
        // Null gives None; otherwise it gives a (left, Clue) tuple, matching the product elements
        // rather than right().
        return check == null ? (Option) None$.MODULE$ : new Some (new Tuple2 (check.left (), check.getRight ()));
    }


    public NullCheck create (Expression left, Clue right) {
        return new NullCheck (left, right);
    }


    public Object getInstance () {
        return NullCheckCompanion.instance;
    }

    public Object apply (Object left, Object right) {
        // The second argument must be a Clue, not an Expression; any other type throws
        // ClassCastException.
        return create ((Expression) left, (Clue) right);
    }


    private NullCheckCompanion () {
        NullCheckCompanion.instance = this;
    }
}
