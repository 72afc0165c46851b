/*
 * An immutable record of a method: its MethodSig, a return PositionTag, and lists of parameter and
 * thrown types, with a four-element Product view in that order. hashCode and toString use the
 * Scala runtime's generic product helpers. equals compares the four fields null-safely and then
 * asks the other object's canEqual. The static tupled, curry and curried return the forms of
 * MethodFactory.instance, and each *Alias accessor mirrors its plain getter.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Method
  implements Product, ScalaObject, Serializable
{
  private final MethodSig signature;
  private final PositionTag returnType;
  /**
   * Held apart from the parameter list inside signature; the constructor takes both as given and
   * does not relate them.
   */
  private final List parameterTypes;
  private final List thrownTypes;

  public static final Function1 tupled()
  {
    return MethodFactory.instance.tupled();
  }

  public static final Function1 curry()
  {
    return MethodFactory.instance.curry();
  }

  public static final Function1 curried()
  {
    return MethodFactory.instance.curried();
  }

  public Iterator productIterator()
  {
    return Product$class.productIterator(this);
  }

  public Iterator productElements()
  {
    return Product$class.productElements(this);
  }

  public MethodSig getSignature()
  {
    return this.signature;
  }

  public PositionTag getReturnType()
  {
    return this.returnType;
  }

  public List getParameterTypes()
  {
    return this.parameterTypes;
  }

  public List getThrownTypes()
  {
    return this.thrownTypes;
  }

  /**
   * Builds a new record from exactly the four given values, with nothing carried over from this
   * one, and stores the lists by reference.
   */
  public Method copy(MethodSig signature, PositionTag returnType, List parameterTypes, List thrownTypes)
  {
    return new Method(signature, returnType, parameterTypes, thrownTypes);
  }

  public List getThrownTypesAlias()
  {
    return getThrownTypes();
  }

  public List getParameterTypesAlias()
  {
    return getParameterTypes();
  }

  public PositionTag getReturnTypeAlias()
  {
    return getReturnType();
  }

  public MethodSig getSignatureAlias()
  {
    return getSignature();
  }

  @Override
  public int hashCode()
  {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }

  @Override
  public String toString()
  {
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(Object x) {
    if (this != x) {
      Object other = x;
      boolean same;
      if (other instanceof Method) {
        Method that = (Method) other;
        // Requires every field to match and then x.canEqual(this); an object of another class, or
        // null, falls to the false branch.
        same = fieldsEqual(that.getSignature(), that.getReturnType(), that.getParameterTypes(), that.getThrownTypes()) ? ((Method) x).canEqual(this) : false;
      } else {
        same = false;
      }
      if (!same) {
        return false;
      }
    }
    return true;
  }

  public String productPrefix()
  {
    return "Method";
  }

  public int productArity()
  {
    return 4;
  }

  /**
   * Index 0 is signature, 1 return type, 2 parameter types and 3 thrown types, matching the
   * constructor; any other index throws with the index as its message.
   */
  public Object productElement(int index) {
    Object element;
    switch (index) {
      case 0:
        element = getSignature();
        break;
      case 1:
        element = getReturnType();
        break;
      case 2:
        element = getParameterTypes();
        break;
      case 3:
        element = getThrownTypes();
        break;
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
    return element;
  }

  public boolean canEqual(Object other)
  {
    return other instanceof Method;
  }

  /**
   * The checks run in field order and stop at the first mismatch. A null field matches only a null
   * field, and otherwise the argument's equals decides.
   */
  private final boolean fieldsEqual(MethodSig signature, PositionTag returnType, List parameterTypes, List thrownTypes) {
    MethodSig ownSignature = getSignature();
    if (signature == null ? ownSignature == null : signature.equals(ownSignature)) {
      PositionTag ownReturnType = getReturnType();
      if (returnType == null ? ownReturnType == null : returnType.equals(ownReturnType)) {
        List ownParameterTypes = getParameterTypes();
        if (parameterTypes == null ? ownParameterTypes == null : parameterTypes.equals(ownParameterTypes)) {
          List ownThrownTypes = getThrownTypes();
          if (thrownTypes == null ? ownThrownTypes == null : thrownTypes.equals(ownThrownTypes)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public Method(MethodSig signature, PositionTag returnType, List parameterTypes, List thrownTypes)
  {
    // The fields are set before Product$class.$init$ runs.
    this.signature = signature; this.returnType = returnType; this.parameterTypes = parameterTypes; this.thrownTypes = thrownTypes; Product$class.$init$(this);
  }
}
