package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * Term holding a ValueWrapper and a SourceLocation. Equality, hashing and toString come from those
 * two elements, in constructor order.
 */
public class Return extends Term implements Product, ScalaObject, Serializable {
  private final ValueWrapper target;
  private final SourceLocation value;
  /**
   * Static helpers delegate to the ReturnCompanion singleton.
   */
  public static final Function1 tupled () {
    return ReturnCompanion.instance.tupled();
  }
  public static final Function1 curry () {
    return ReturnCompanion.instance.curry();
  }
  public static final Function1 curried () {
    return ReturnCompanion.instance.curried();
  }
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  /**
   * Returns the SourceLocation held in the field named value, not the ValueWrapper. getTarget4
   * returns the ValueWrapper.
   */
  @Override
  public  SourceLocation getTarget () {
    return this.value;
  }
  public  ValueWrapper getTarget4 () {
    return this.target;
  }
  public SourceLocation getValueAlias () {
    return getTarget();
  }
  public ValueWrapper getTargetAlias () {
    return getTarget4();
  }
  /**
   * Builds a new Return, because both fields are final.
   */
  public Return copy (ValueWrapper target, SourceLocation value) {
    return new Return(target, value);
  }
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  public  String toString () {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  /**
   * True for the same reference. Otherwise the other must be a Return with an equal ValueWrapper
   * and an equal location, and its canEqual must accept this.
   */
  public boolean equals (Object other) {
    boolean result;
    if (this != other && (
      other instanceof Return &&
        equalsFields(Return.class.cast((Object)other).getTarget4(), Return.class.cast((Object)other).getTarget()) &&
        Return.class.cast((Object)other).canEqual(this)
      ? true
      : false
      ) == false) {
      result = false;
    } else {
      result = true;
    }
    return result;
  }
  public String productPrefix () {
    return "Return";
  }
  public int productArity () {
    return 2;
  }
  /**
   * Index 0 is the ValueWrapper and 1 the SourceLocation. hashCode and toString walk the elements
   * in this order.
   */
  public Object productElement (int index) {
    Object element;
    int requested = index;
    switch (requested) {
      case 0:  {
        element = this.getTarget4();
        break;
      }
      case 1:  {
        element = this.getTarget();
        break;
      }
      default: {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
      }
    }
    return element;
  }
  public boolean canEqual(Object value) {
    return value instanceof Return;
  }
  /**
   * Compares the ValueWrapper first and checks the location only when that matches. A null equals
   * only null.
   */
  private final boolean equalsFields(ValueWrapper target, SourceLocation value) {
    boolean equal;
    ValueWrapper thisTarget = this.getTarget4();
    if (equal = ((target == null)
      ? thisTarget == null
      : target.equals(thisTarget))) {
      SourceLocation thisValue = this.getTarget();
      equal = ((value == null)
        ? thisValue == null
        : value.equals(thisValue));
    }
    return equal;
  }
  public Return (ValueWrapper target, SourceLocation value) {
    super();
    this.target = target;
    this.value = value;
    Product$class.$init$(this);
  }
}
