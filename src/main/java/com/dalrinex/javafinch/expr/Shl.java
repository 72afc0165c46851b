/*
 * Stateless singleton for the << operator: a BinaryOperator with no product elements. The static
 * block creates the one object and publishes it through instance, and readResolve returns that
 * object after deserialization.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

/** The left shift (<<) binary operator. */
public final class Shl extends BinaryOperator implements Product, ScalaObject, Serializable {
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  public String toString () {
    return "<<";
  }
  /**
   * A fixed constant, so every Shl object hashes to the same value.
   */
  public final  int hashCode () {
    return 83095;
  }
  /**
   * Taken from the runtime class's simple name, which gives "Shl".
   */
  public String productPrefix() {
    return Class.class.cast((Object)this.getClass()).getSimpleName();
  }
  public int productArity () {
    return 0;
  }
  /**
   * The arity is 0, so every index throws. For example, 0 throws with the message "0".
   */
  public Object productElement (int index) {
    int requested = index;
    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
  }
  public boolean canEqual(Object value) {
    return value instanceof Shl;
  }
  public Object getInstance () {
    return instance;
  }
  /**
   * Assigns instance before the Product init, so the singleton is published as soon as it is
   * built.
   */
  private Shl () {
    instance = this;
    Product$class.$init$(this);
  }
  
  public static Shl instance;
  static {
    new Shl();
  }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return instance;
    }
}
