/*
 * Returns an empty immutable Scala set when applied; AddTrapEntry passes it to getOrElse as the
 * default for a missing key.
 */
package com.dalrinex.javafinch.diff;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction0;

public final class EmptySetFactory
    extends AbstractFunction0
    implements Serializable
{
    /**
     * The outer instance is not stored.
     */
    public EmptySetFactory (AddTrapEntry outer)
    {
    }

    public static final  long serialVersionUID = 0;

    public  final  Set createEmptySet ()
    {
        return Predef$.MODULE$.Set().empty();
    }

    public  final  Object apply ()
    {
        return createEmptySet();
    }
}
