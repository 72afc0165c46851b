/*
 * Identifies a method by owner name, method name and a list of parameter types, and renders it as
 * owner.name(types). resolveOwner rebinds the owner to a receiver expression's type when that type
 * is a NamedType, and keeps the name and parameters. Equality goes field by field with null-safe
 * comparisons and a reverse canEqual check, and hashCode is the Scala runtime's product hash over
 * the three fields.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.NamedType;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class MethodSig
  implements Product, ScalaObject, Serializable
{
  private final String owner;
  private final String name;
  private final List parameterTypes;

  public static final Function1 tupled()
  {
    return MethodSigFactory.instance.tupled();
  }

  public static final Function1 curry()
  {
    return MethodSigFactory.instance.curry();
  }

  public static final Function1 curried()
  {
    return MethodSigFactory.instance.curried();
  }

  public Iterator productIterator()
  {
    return Product$class.productIterator(this);
  }

  public Iterator productElements()
  {
    return Product$class.productElements(this);
  }

  public String getOwner()
  {
    return this.owner;
  }

  public String getName()
  {
    return this.name;
  }

  public List getParameterTypes()
  {
    return this.parameterTypes;
  }

  @Override
  public String toString()
  {
    // mkString wraps the list in parentheses and joins it with commas and no spaces. For example,
    // owner "A", name "m" and two types printing as x and y give A.m(x,y); an empty list gives
    // A.m().
    return getOwner() + '.' + getName() + ((TraversableOnce)getParameterTypes()).mkString("(", ",", ")");
  }

  // Replaces the owner with the expression's named type, if it has one
  public MethodSig resolveOwner(Expression expr)
  {
    // The result of valueType() alone decides the case. Any value that is not a NamedType, null
    // included, fails the instanceof test.
    ClassRef thisRef = expr.valueType();

    // When the owner changes, copy returns a new signature and leaves this one as it is. Otherwise
    // the same object comes back, so callers may compare by identity to spot a change.
    return (thisRef instanceof NamedType) ? copy(((NamedType)thisRef).getName(), getNameAlias(), getParameterTypesAlias()) : this;
  }

  public List getParameterTypesAlias()
  {
    return getParameterTypes();
  }

  public String getNameAlias()
  {
    return getName();
  }

  public String getOwnerAlias()
  {
    return getOwner();
  }

  public MethodSig copy(String owner, String name, List parameterTypes)
  {
    return new MethodSig(owner, name, parameterTypes);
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
      boolean same;
      if (other instanceof MethodSig) {
        MethodSig that = (MethodSig) other;
        // All three fields must match, and then x.canEqual(this) must accept; a non-MethodSig
        // gives false without reaching fieldsEqual.
        same = fieldsEqual(that.getOwner(), that.getName(), that.getParameterTypes()) ? ((MethodSig) x).canEqual(this) : false;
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
    return "MethodSig";
  }

  public int productArity()
  {
    return 3;
  }

  /**
   * The indices follow the constructor: 0 owner, 1 name, 2 parameter types. Any other index throws
   * with the index as its message.
   */
  public Object productElement(int index) {
    Object element;
    switch (index) {
      case 0:
        element = getOwner();
        break;
      case 1:
        element = getName();
        break;
      case 2:
        element = getParameterTypes();
        break;
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
    return element;
  }

  public boolean canEqual(Object other)
  {
    return other instanceof MethodSig;
  }

  /**
   * Strings compare by content with equals, not by reference. A null owner or name matches only
   * null.
   */
  private final boolean fieldsEqual(String owner, String name, List parameterTypes) {
    String ownOwner = getOwner();
    if (owner == null ? ownOwner == null : owner.equals(ownOwner)) {
      String ownName = getName();
      if (name == null ? ownName == null : name.equals(ownName)) {
        List ownParameterTypes = getParameterTypes();
        if (parameterTypes == null ? ownParameterTypes == null : parameterTypes.equals(ownParameterTypes)) {
          return true;
        }
      }
    }
    return false;
  }

  public MethodSig(String owner, String name, List parameterTypes)
  {
    // The three fields are assigned before Product$class.$init$ runs.
    this.owner = owner; this.name = name; this.parameterTypes = parameterTypes; Product$class.$init$(this);
  }
}
