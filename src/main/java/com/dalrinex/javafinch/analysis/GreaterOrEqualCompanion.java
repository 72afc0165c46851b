/*
 * Provides the single factory and extractor object for GreaterOrEqual. Class initialization runs
 * the private constructor, which stores itself in the public static instance field. The generic
 * apply casts its two arguments to Expression and delegates to create.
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

public final class GreaterOrEqualCompanion extends AbstractFunction2 implements ScalaObject, Serializable
{


    public static GreaterOrEqualCompanion instance;

    static {
        new GreaterOrEqualCompanion ();
    }

    @Override
    public final String toString () {
        return "CGe";
    }

    public Option unapply (GreaterOrEqual cond) {
        // Returns None for null, otherwise a (left, right) tuple taken through the accessors.
        return cond == null ? (Option) None$.MODULE$ : new Some (new Tuple2 (cond.left (), cond.right ()));
    }


    public GreaterOrEqual create (Expression left, Expression right) {
        return new GreaterOrEqual (left, right);
    }


    public Object getInstance () {
        return GreaterOrEqualCompanion.instance;
    }

    public Object apply (Object left, Object right) {
        // Arguments that are not Expression instances throw ClassCastException from these casts.
        return create ((Expression) left, (Expression) right);
    }


    private GreaterOrEqualCompanion () {
        GreaterOrEqualCompanion.instance = this;
    }
}
