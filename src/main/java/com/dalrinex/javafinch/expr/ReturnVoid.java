/*
 * Statement node that carries one PositionTag and exposes it as a one-element Product. equals
 * needs another ReturnVoid with an equal tag, and that node's canEqual must accept this. hashCode
 * and toString go through ScalaRunTime over the product. The static andThen and compose forward to
 * the ReturnVoidCompanion singleton, which also builds and takes apart these nodes.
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

/**
 * Stmt2 holding only a PositionTag. Equality, hashing and toString all come from that one
 * element.
 */
public class ReturnVoid extends Stmt2 implements Product, ScalaObject, Serializable {
  private final PositionTag value;
  public static final Function1 andThen (Function1 function) {
    return ReturnVoidCompanion.instance.andThen(function);
  }
  public static final Function1 compose (Function1 function) {
    return ReturnVoidCompanion.instance.compose(function);
  }
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  /**
   * Overrides Stmt2's accessor and returns the stored PositionTag.
   */
  @Override
  public  PositionTag getTarget () {
    return this.value;
  }
  public PositionTag getValueAlias () {
    return getTarget();
  }
  /**
   * Returns a new node holding the given tag. The receiver is unchanged because its field is
   * final.
   */
  public ReturnVoid copy (PositionTag value) {
    return new ReturnVoid(value);
  }
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  public  String toString () {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  /**
   * True for the same reference. Otherwise the other object must be a ReturnVoid with an equal
   * tag, and its canEqual must accept this.
   */
  public boolean equals (Object other) {
    boolean result;
    if (this != other && (
      other instanceof ReturnVoid &&
        equalsValue(ReturnVoid.class.cast((Object)other).getTarget()) &&
        ReturnVoid.class.cast((Object)other).canEqual(this)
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
    return "ReturnVoid";
  }
  public int productArity () {
    return 1;
  }
  /**
   * Only index 0, the tag, exists. Any other index, such as 1, throws IndexOutOfBoundsException
   * with the message "1".
   */
  public Object productElement (int index) {
    Object element;
    int requested = index;
    switch (requested) {
      case 0:  {
        element = this.getTarget();
        break;
      }
      default: {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
      }
    }
    return element;
  }
  public boolean canEqual (Object value) {
    return value instanceof ReturnVoid;
  }
  /**
   * A null tag equals only a null tag. Otherwise the argument's equals is compared against this
   * node's getTarget.
   */
  private final boolean equalsValue(PositionTag value) {
    boolean equal;
    PositionTag thisValue = this.getTarget();
    equal = ((value == null)
      ? thisValue == null
      : value.equals(thisValue));
    return equal;
  }
  /**
   * The tag is stored before the Product init runs.
   */
  public ReturnVoid (PositionTag value) {
    super();
    this.value = value;
    Product$class.$init$(this);
  }
}
