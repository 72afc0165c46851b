/*
 * Builds the header "GREEDY PICKUP IN:" followed by each entry on its own line, indented by two
 * spaces. mkString puts the indent before the first entry and after every newline. An empty list
 * therefore yields the header, a newline and two spaces.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction0;

/**
 * Debug message listing the entries of a greedy pickup, one per line.
 */
public final class GreedyPickupMessage extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final List<String> lines;
  public final String describe () {
    return "GREEDY PICKUP IN:\n" + ((TraversableOnce) this.lines).mkString("  ", "\n  ", "");
  }
  
  public final  Object apply () {
    return describe();
  }
  public GreedyPickupMessage (List<String> lines) {
    this.lines = lines;
  }
}
