/*
 * Function object that prints one method of a class declaration. apply casts each element to
 * Tuple2, and printMethod prints a header like Method Class.name using the tuple's first part. It
 * then casts the second part to Method and passes it to printMethodBody.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class MethodBodyPrinter extends AbstractFunction1
  implements Serializable
{
  private final ClassDecl classDecl;

  public final void printMethod(Tuple2 methodTuble)
  {
    Predef$.MODULE$.println(new StringBuilder().append("Method ").append(
      this.classDecl.getName()).append(".").append(methodTuble._1()).toString());
    ExprPrinter.instance.printMethodBody((Method)methodTuble._2());
  }public static final long serialVersionUID = 0L;

  public final Object apply(Object o)
  {
    printMethod((Tuple2)o);
    return BoxedUnit.UNIT;
  }

  public MethodBodyPrinter(ClassDecl classDecl) { this.classDecl = classDecl; }

}
