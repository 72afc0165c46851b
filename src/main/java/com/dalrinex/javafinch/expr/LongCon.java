/*
 * Holds an immutable long constant as an Expr3 node with a one-element Product view. toString
 * prints only the number. hashCode comes from the Scala runtime's product hash over that element.
 * equals compares the long value and then checks canEqual on the other side. The static andThen
 * and compose forward to LongConFactory.instance, which builds composed functions from the
 * constructor function.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class LongCon extends Expr3
  implements Product, ScalaObject, Serializable
{
  private final long value;

  public static final Function1 andThen(Function1 function)
  {
    return LongConFactory.instance.andThen(function);
  }

  public static final Function1 compose(Function1 function)
  {
    return LongConFactory.instance.compose(function);
  }

  public Iterator productIterator()
  {
    return Product$class.productIterator(this);
  }

  public Iterator productElements()
  {
    return Product$class.productElements(this);
  }

  public long getValue()
  {
    return this.value;
  }

  @Override
  public String toString()
  {
    // Boxing to Long prints the plain decimal, e.g. 42L gives "42" with no suffix.
    return BoxesRunTime.boxToLong(getValue()).toString();
  }

  public LongCon copy(long value)
  {
    return new LongCon(value);
  }

  public long getValueAlias()
  {
    return getValue();
  }

  @Override
  public int hashCode()
  {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }

  @Override
  public boolean equals(Object x) {
    if (this != x) {
      Object other = x;
      // Equal only if x is a LongCon with the same value and x.canEqual(this) holds; e.g.
      // LongCon(5) equals another LongCon(5) but not LongCon(6), and never a non-LongCon.
      if (!(other instanceof LongCon ? valueEquals(((LongCon) other).getValue()) ? ((LongCon) x).canEqual(this) : false : false)) {
        return false;
      }
    }
    return true;
  }

  public String productPrefix()
  {
    return "LongCon";
  }

  public int productArity()
  {
    return 1;
  }

  public Object productElement(int index) {
    // The value is the only element, at index 0; any other index, including a negative one, throws
    // with the index as the message.
    if (index == 0) {
      return BoxesRunTime.boxToLong(getValue());
    }
    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
  }

  public boolean canEqual(Object other)
  {
    return other instanceof LongCon;
  }

  /**
   * Compares primitive longs with ==, so there is no boxing and no null case.
   */
  private final boolean valueEquals(long x)
  {
    return x == getValue();
  }

  public LongCon(long value)
  {
    // Product$class.$init$ runs only after the value is set.
    this.value = value; Product$class.$init$(this);
  }
}
