package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.ScalaObject;
import scala.collection.SetLike;
import scala.collection.immutable.Set;

public abstract  class TwoSidedState implements ScalaObject {

  abstract public Expression right();
  abstract public Expression left();

  /**
   * Union of both sides, so a shared entry appears once. entries() must return a SetLike, or the
   * cast throws.
   */
  public Set combinedEntries() {
    return (Set) ((SetLike) left().entries()).$plus$plus(right().entries());
  }
  /**
   * Same as combinedEntries but for exits.
   */
  public Set combinedExits() {
    return (Set) ((SetLike) left().exits()).$plus$plus(right().exits());
  }
  public TwoSidedState (){

  }
}
