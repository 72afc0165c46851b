/*
 * Builds, when applied, a header line followed by each element of the held set on its own line,
 * indented by two spaces; for elements a and b it yields "SIMILAR VALUE PAIRS:\n  a\n  b", and an
 * empty set yields the header and two spaces.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction0;

public final class SimilarValuePairs
    extends AbstractFunction0
    implements Serializable
{
    public SimilarValuePairs (Set pairs)
    {
        this.pairs = pairs;
    }

    public static final  long serialVersionUID = 0;
    private final Set pairs;

    public  final  String describe ()
    {
        return (new scala.collection.mutable.StringBuilder()).append("SIMILAR VALUE PAIRS:\n").append(((TraversableOnce)this.pairs).mkString("  ", "\n  ", "")).toString();
    }

    public  final  Object apply ()
    {
        return describe();
    }
}
