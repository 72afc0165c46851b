/*
 * Immutable record of a source, a start index, an end index and a Stmt3 position. Clue.of builds
 * one from a Trace through ClueCompanion.fromDataflow, while copy and the constructor take the
 * four values directly. Several getters are plain aliases of the four fields. equals, hashCode and
 * toString all treat the four values as product elements, so two clues are equal only when every
 * field matches and the other side's canEqual accepts this one.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public  class Clue implements Product,ScalaObject,Serializable {

  public Iterator productIterator() {
    return Product$class.productIterator(this);
  }
  public Iterator productElements() {
    return Product$class.productElements(this);
  }
  public ClueSource getSource() {
    return source;
  }
  public int getStartIndex() {
    return startIndex;
  }
  public int getEndIndex() {
    return endIndex;
  }
  public Stmt3 getPosition() {
    return position;
  }
  public Clue copy(ClueSource source, int startIndex, int endIndex, Stmt3 position) {
    return new Clue(source, startIndex, endIndex, position);
  }
  public Stmt3 getLocation() {
    return getPosition();
  }
  public int getEnd() {
    return getEndIndex();
  }
  public int getStart() {
    return getStartIndex();
  }
  private final ClueSource source;
  private final int startIndex;
  private final int endIndex;
  private final Stmt3 position;
  public ClueSource getSourceCopy() {
    return getSource();
  }
  private final boolean sameAs(ClueSource otherSource, int otherStart, int otherEnd, Stmt3 otherPosition) {
    ClueSource ownSource = getSource();

    boolean b1;
    // Source is compared first with null handling; a mismatch returns false without reading the
    // other fields.
    if (otherSource ==null? ownSource != null: !otherSource.equals(ownSource))
      b1 = false;
    else {
      // Default result, set to true only after start, end and position all match, with position
      // compared null-aware.
      b1 = false;
      int i1 = getStartIndex();
      if (otherStart == i1) {
        int i2 = getEndIndex();
        if (otherEnd == i2) {
          Stmt3 ownPosition = getPosition();
          if (otherPosition ==null? ownPosition == null: otherPosition.equals(ownPosition))
            b1 = true;
        }
      }
    }
    return b1;
  }
  @Override
  public int hashCode() {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  @Override
  public String toString() {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  @Override
  public boolean equals(Object other) {
    boolean result;
    if(this != other){
      if(other instanceof Clue){
        Clue clue = (Clue) other;
        // canEqual is asked of the other clue too, so a subclass that narrows canEqual can refuse
        // equality with a plain Clue.
        result = sameAs(clue.getSource(),
                        clue.getStartIndex(),
                        clue.getEndIndex(),
                        clue.getPosition()) && ((Clue) other).canEqual(this);
      } else{
        result = false;
      }
    } else{
      result = true;
    }

    return result;
  }
  public String productPrefix() { return "Clue"; }
  public int productArity() { return 4; }
  public Object productElement(int index) {
    // Indices 0 to 3 map to source, start, end and position, with the ints boxed; any other index
    // throws IndexOutOfBoundsException carrying the index.
    switch (index) { case 0:
      return getSource();
      case 1:
        return BoxesRunTime.boxToInteger(getStartIndex());
      case 2:
        return BoxesRunTime.boxToInteger(getEndIndex());
      case 3:
        return getPosition();
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }  }
  public boolean canEqual(Object other) {
    return other instanceof Clue;
  }
  public Clue(ClueSource source, int startIndex, int endIndex, Stmt3 position){
    this.source = source;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.position = position;
    Product$class.$init$(this);
  }
  /**
   * Delegates to the companion singleton, which takes the start from the history level and the end
   * from the entry count minus one.
   */
  public static final Clue of(ClueSource source, Trace history) {
    return ClueCompanion.instance.fromDataflow(source, history);
  }
}
