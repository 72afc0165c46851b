/*
 * Builds the text "First summary set: " followed by the held Iterable's string form each time it
 * is applied, not at construction; the collection's own toString decides how the elements appear.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class FirstSummarySet
    extends AbstractFunction0
    implements Serializable
{
    public FirstSummarySet (scala.collection.Iterable summaries)
    {
        this.summaries = summaries;
    }

    public static final  long serialVersionUID = 0;
    private final scala.collection.Iterable summaries;

    public  final  String describe ()
    {
        return (new scala.collection.mutable.StringBuilder()).append("First summary set: ").append(this.summaries).toString();
    }

    public  final  Object apply ()
    {
        return describe();
    }
}
