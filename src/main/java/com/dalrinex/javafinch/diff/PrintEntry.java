/*
 * Prints its one argument and a line break to standard output through Predef.println.
 */
package com.dalrinex.javafinch.diff;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class PrintEntry
    extends AbstractFunction1
    implements Serializable
{
    public static final  long serialVersionUID = 0;

    public  final  void print (Object value)
    {
        Predef$.MODULE$.println(value);
    }

    public  final  Object apply (Object value)
    {
        print(value);
        // Returns BoxedUnit.UNIT since the generic apply must yield an Object.
        return BoxedUnit.UNIT;
    }
}
