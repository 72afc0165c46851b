/*
 * Acts as the one shared factory and extractor for EqualCond. The static initializer calls the
 * private constructor, which publishes the object through the static instance field. The
 * two-argument apply casts both arguments to Expression and hands them to create.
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

public final class EqualCondCompanion extends AbstractFunction2 implements ScalaObject, Serializable
{


    public static EqualCondCompanion instance;

    static {
        new EqualCondCompanion ();
    }

    @Override
    public final String toString () {
        return "CEq";
    }

    public Option unapply (EqualCond cond) {
        // A null condition gives None; otherwise it gives a (left, right) tuple, so pattern
        // matches see the operands in constructor order.
        return cond == null ? (Option) None$.MODULE$ : new Some (new Tuple2 (cond.left (), cond.right ()));
    }


    public EqualCond create (Expression left, Expression right) {
        return new EqualCond (left, right);
    }


    public Object getInstance () {
        return EqualCondCompanion.instance;
    }

    public Object apply (Object left, Object right) {
        // Casting means non-Expression arguments throw ClassCastException here.
        return create ((Expression) left, (Expression) right);
    }


    private EqualCondCompanion () {
        EqualCondCompanion.instance = this;
    }
}
