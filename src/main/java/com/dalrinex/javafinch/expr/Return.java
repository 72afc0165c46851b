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
 * Stmt2 holding an Expr3 and a PositionTag. Equality, hashing and toString come from those
 * two elements, in constructor order.
 */
public class Return extends Stmt2 implements Product, ScalaObject, Serializable {
  private final Expr3 target;
  private final PositionTag value;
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
   * Returns the PositionTag held in the field named value, not the Expr3. getTarget4
   * returns the Expr3.
   */
  @Override
  public  PositionTag getTarget () {
    return this.value;
  }
  public  Expr3 getTarget4 () {
    return this.target;
  }
  public PositionTag getValueAlias () {
    return getTarget();
  }
  public Expr3 getTargetAlias () {
    return getTarget4();
  }
  /**
   * Builds a new Return, because both fields are final.
   */
  public Return copy (Expr3 target, PositionTag value) {
    return new Return(target, value);
  }
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  public  String toString () {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  /**
   * True for the same reference. Otherwise the other must be a Return with an equal Expr3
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
   * Index 0 is the Expr3 and 1 the PositionTag. hashCode and toString walk the elements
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
   * Compares the Expr3 first and checks the location only when that matches. A null equals
   * only null.
   */
  private final boolean equalsFields(Expr3 target, PositionTag value) {
    boolean equal;
    Expr3 thisTarget = this.getTarget4();
    if (equal = ((target == null)
      ? thisTarget == null
      : target.equals(thisTarget))) {
      PositionTag thisValue = this.getTarget();
      equal = ((value == null)
        ? thisValue == null
        : value.equals(thisValue));
    }
    return equal;
  }
  public Return (Expr3 target, PositionTag value) {
    super();
    this.target = target;
    this.value = value;
    Product$class.$init$(this);
  }
}
