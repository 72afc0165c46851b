/*
 * Builds, when applied, a header and a text formula over the sizes of three held sets: twice the
 * shared count over the sum of the first and second counts.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class SimilarityOfGuardedValues
    extends AbstractFunction0
    implements Serializable
{
    public SimilarityOfGuardedValues (Set first, Set second, Set shared)
    {
        this.first = first;
        this.second = second;
        this.shared = shared;
    }

    public static final  long serialVersionUID = 0;
    private final Set first;
    private final Set second;
    private final Set shared;

    public  final  String describeSimilarity ()
    {
        // Only the text is built and no division is done: with 3 shared, 4 first and 5 second it
        // reads "2*3/ (4+5)" after the header line.
        return (new scala.collection.mutable.StringBuilder()).append("SIMILARITY OF GUARDED VALUES:\n").append(BoxesRunTime.boxToInteger(2)).append("*").append(BoxesRunTime.boxToInteger(((TraversableOnce)this.shared).size())).append("/ (").append(BoxesRunTime.boxToInteger(((TraversableOnce)this.first).size())).append("+").append(BoxesRunTime.boxToInteger(((TraversableOnce)this.second).size())).append(")").toString();
    }

    public  final  Object apply ()
    {
        return describeSimilarity();
    }
}
