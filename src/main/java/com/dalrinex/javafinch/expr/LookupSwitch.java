/*
 * An immutable statement node (a Stmt2) that holds a default label expression, lists of keys and
 * labels, a default statement and a PositionTag, with a five-element Product view in that order.
 * getTarget overrides the base accessor and returns the stored PositionTag. hashCode and toString
 * come from the Scala runtime's generic product helpers. equals compares all five fields
 * null-safely through fieldsEqual, then checks canEqual in the other direction. Each *Alias
 * accessor returns the same value as its plain getter.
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

public class LookupSwitch extends Stmt2
  implements Product, ScalaObject, Serializable
{
  private final Expr3 defaultLabel;
  private final List keys;
  private final List labels;
  private final Stmt3 defaultValue;
  /**
   * Stored under this name but read only through getTarget and getResultTypeAlias.
   */
  private final PositionTag resultType;

  public static final Function1 tupled()
  {
    return LookupSwitchFactory.instance.tupled();
  }

  public static final Function1 curry()
  {
    return LookupSwitchFactory.instance.curry();
  }

  public static final Function1 curried()
  {
    return LookupSwitchFactory.instance.curried();
  }

  public Iterator productIterator()
  {
    return Product$class.productIterator(this);
  }

  public Iterator productElements()
  {
    return Product$class.productElements(this);
  }

  public Expr3 getDefaultLabel()
  {
    return this.defaultLabel;
  }

  public List getKeys()
  {
    return this.keys;
  }

  public List getLabels()
  {
    return this.labels;
  }

  public Stmt3 getDefaultValue()
  {
    return this.defaultValue;
  }

  @Override
  public PositionTag getTarget()
  {
    // Overrides the base getter, so code that asks any Stmt2 for its target receives this field.
    return this.resultType;
  }

  public PositionTag getResultTypeAlias()
  {
    return getTarget();
  }

  public Stmt3 getDefaultValueAlias()
  {
    return getDefaultValue();
  }

  public List getLabelsAlias()
  {
    return getLabels();
  }

  public List getKeysAlias()
  {
    return getKeys();
  }

  public Expr3 getDefaultLabelAlias()
  {
    return getDefaultLabel();
  }

  /**
   * The new node stores the given references directly, so the lists are shared with the caller,
   * not copied.
   */
  public LookupSwitch copy(Expr3 defaultLabel, List keys, List labels, Stmt3 defaultValue, PositionTag resultType)
  {
    return new LookupSwitch(defaultLabel, keys, labels, defaultValue, resultType);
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
      if (other instanceof LookupSwitch) {
        LookupSwitch that = (LookupSwitch) other;
        // Fields are read from the other object and compared against this one's. canEqual is then
        // asked of x with this, so a subclass that narrows canEqual can refuse equality.
        same = fieldsEqual(that.getDefaultLabel(), that.getKeys(), that.getLabels(), that.getDefaultValue(), that.getTarget()) ? ((LookupSwitch) x).canEqual(this) : false;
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
    return "LookupSwitch";
  }

  public int productArity()
  {
    return 5;
  }

  /**
   * Indices follow constructor order: 0 default label, 1 keys, 2 labels, 3 default statement, 4
   * target. For example, productElement(2) returns getLabels(). A negative or larger index throws.
   */
  public Object productElement(int index) {
    Object element;
    switch (index) {
      case 0:
        element = getDefaultLabel();
        break;
      case 1:
        element = getKeys();
        break;
      case 2:
        element = getLabels();
        break;
      case 3:
        element = getDefaultValue();
        break;
      case 4:
        element = getTarget();
        break;
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
    return element;
  }

  public boolean canEqual(Object other)
  {
    return other instanceof LookupSwitch;
  }

  /**
   * Each pair counts as equal when both are null or when the argument's equals accepts the stored
   * value. The first mismatch ends the chain and returns false, so later fields are not read.
   */
  private final boolean fieldsEqual(Expr3 defaultLabel, List keys, List labels, Stmt3 defaultValue, PositionTag resultType) {
    Expr3 ownDefaultLabel = getDefaultLabel();
    if (defaultLabel == null ? ownDefaultLabel == null : defaultLabel.equals(ownDefaultLabel)) {
      List ownKeys = getKeys();
      if (keys == null ? ownKeys == null : keys.equals(ownKeys)) {
        List ownLabels = getLabels();
        if (labels == null ? ownLabels == null : labels.equals(ownLabels)) {
          Stmt3 ownDefaultValue = getDefaultValue();
          if (defaultValue == null ? ownDefaultValue == null : defaultValue.equals(ownDefaultValue)) {
            PositionTag ownResultType = getTarget();
            if (resultType == null ? ownResultType == null : resultType.equals(ownResultType)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public LookupSwitch(Expr3 defaultLabel, List keys, List labels, Stmt3 defaultValue, PositionTag resultType)
  {
    // All five fields are assigned before Product$class.$init$ runs.
    this.defaultLabel = defaultLabel; this.keys = keys; this.labels = labels; this.defaultValue = defaultValue; this.resultType = resultType; Product$class.$init$(this);
  }
}
