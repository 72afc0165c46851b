/*
 * A singleton four-argument function that constructs Method records and deconstructs them. apply
 * casts each argument to its field type and calls create, so a wrongly typed argument throws
 * ClassCastException. unapply gives None for null, and otherwise Some of a Tuple4 in constructor
 * order.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction4;

public final class MethodFactory extends AbstractFunction4
  implements ScalaObject, Serializable
{

  public static MethodFactory instance;

  static
  {
    new MethodFactory();
  }

  private MethodFactory()
  {
    instance = this;
  }

  @Override
  public final String toString()
  {
    return "Method";
  }

  public Option unapply(Method method) {
    // The tuple order is signature, return type, parameter types, thrown types, the same order as
    // productElement.
    return method == null ? None$.MODULE$ : new Some(new Tuple4(method.getSignature(), method.getReturnType(), method.getParameterTypes(), method.getThrownTypes()));
  }

  public Method create(MethodSig signature, PositionTag returnType, List parameterTypes, List thrownTypes)
  {
    return new Method(signature, returnType, parameterTypes, thrownTypes);
  }

  // Keeps the singleton unique across deserialization
  public Object readResolve()
  {
    return instance;
  }

  @Override
  public Object apply(Object signature, Object returnType, Object parameterTypes, Object thrownTypes) {
    // The casts follow the constructor's parameter order; the two List arguments are not told
    // apart by type.
    return create((MethodSig)signature, (PositionTag)returnType, (List)parameterTypes, (List)thrownTypes);
  }
}
