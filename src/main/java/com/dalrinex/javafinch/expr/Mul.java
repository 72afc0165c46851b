/*
 * Defines multiplication as a single shared operator object with no fields. The static initializer
 * creates it, the constructor stores it in instance, and readResolve returns it after
 * deserialization. toString gives the symbol, while productPrefix gives the short name, and the
 * Product view has no elements.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class Mul extends BinaryOperator
  implements Product, ScalaObject, Serializable
{

  public static Mul instance;

  static
  {
    // The constructor performs the assignment to instance, so the created object is not kept here.
    new Mul();
  }

  private Mul()
  {
    instance = this; Product$class.$init$(this);
  }

  public Iterator productIterator()
  {
    return Product$class.productIterator(this);
  }

  public Iterator productElements()
  {
    return Product$class.productElements(this);
  }

  @Override
  public String toString()
  {
    return "*";
  }

  @Override
  public final int hashCode()
  {
    // A constant hash that never changes, since there is no state to mix in.
    return 77732;
  }

  public String productPrefix()
  {
    return "Mul";
  }

  public int productArity()
  {
    return 0;
  }

  public Object productElement(int i)
  {
    // No index is valid at arity zero, so this throws every time.
    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
  }

  public boolean canEqual(Object object)
  {
    return object instanceof Mul;
  }

  // Keeps the singleton unique across deserialization
  public Object readResolve()
  {
    return instance;
  }
}
