/*
 * A singleton three-argument function that builds MethodSig values and deconstructs them. apply
 * casts the arguments to String, String and List, in that order, and calls create. unapply returns
 * None for null, and otherwise Some of a Tuple3 holding owner, name and parameter types.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

public final class MethodSigFactory extends AbstractFunction3
  implements ScalaObject, Serializable
{

  public static MethodSigFactory instance;

  static
  {
    new MethodSigFactory();
  }

  private MethodSigFactory()
  {
    instance = this;
  }

  @Override
  public final String toString()
  {
    return "MethodSig";
  }

  public Option unapply(MethodSig methodSig) {
    // The tuple order matches productElement, so pattern variables bind owner, name and parameter
    // types in turn.
    return methodSig == null ? None$.MODULE$ : new Some(new Tuple3(methodSig.getOwner(), methodSig.getName(), methodSig.getParameterTypes()));
  }

  public MethodSig create(String owner, String name, List parameterTypes)
  {
    return new MethodSig(owner, name, parameterTypes);
  }

  // Keeps the singleton unique across deserialization
  public Object readResolve()
  {
    return instance;
  }

  @Override
  public Object apply(Object owner, Object name, Object parameterTypes) {
    // Both String casts accept any string, so swapping owner and name goes unnoticed here.
    return create((String)owner, (String)name, (List)parameterTypes);
  }
}
