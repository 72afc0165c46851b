/*
 * Builds the text "Second memory: " followed by the held map's string form, and does so anew each
 * time the function is applied rather than when the object is made.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class SecondMemory
    extends AbstractFunction0
    implements Serializable
{
    public SecondMemory (Map memory)
    {
        this.memory = memory;
    }

    public static final  long serialVersionUID = 0;
    private final Map memory;

    public  final  String describe ()
    {
        return (new scala.collection.mutable.StringBuilder()).append("Second memory: ").append(this.memory).toString();
    }

    public  final  Object apply ()
    {
        return describe();
    }
}
