/*
 * Serves as the single shared factory and extractor for Branch. Its static initializer builds the
 * one instance, whose private constructor stores itself in the public static field. The generic
 * two-argument apply casts its arguments and forwards them to create.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class BranchCompanion extends AbstractFunction2 implements ScalaObject, Serializable
{


    public static BranchCompanion instance;

    static {
        new BranchCompanion ();
    }

    @Override
    public final String toString () {
        return "Branch";
    }

    public Option unapply (Branch branch) {
        // A null branch yields None; otherwise it yields a (label, statement) tuple in constructor
        // order.
        return branch == null ? (Option) None$.MODULE$ : new Some (new Tuple2 (branch.getKey (), branch.getValue ()));
    }


    public Branch create (String name, Stmt3 body) {
        return new Branch (name, body);
    }


    public Object getInstance () {
        return BranchCompanion.instance;
    }

    public Object apply (Object name, Object body) {
        // The casts mean an argument of the wrong type throws ClassCastException before any Branch
        // is built.
        return create ((String) name, (Stmt3) body);
    }


    private BranchCompanion () {
        BranchCompanion.instance = this;
    }
}
