package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.ScalaObject;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;

public abstract  class TwoSidedState implements ScalaObject {

  abstract public Expression right();
  abstract public Expression left();

  /**
   * Union of both sides, so a shared entry appears once. entries() must return a GenSetLike, or the
   * cast throws.
   */
  public Set combinedEntries() {
    return (Set) ((GenSetLike) left().entries()).union((GenSet) right().entries());
  }
  /**
   * Same as combinedEntries but for exits.
   */
  public Set combinedExits() {
    return (Set) ((GenSetLike) left().exits()).union((GenSet) right().exits());
  }
  public TwoSidedState (){

  }
}
