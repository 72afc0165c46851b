/*
 * Immutable pairing of a Stmt2 instruction with an int index, exposed as a two-element Product.
 * The static helpers take a PositionTag, a soot Unit, a List, or a Function1 together with a
 * Stmt3, pass it to StmtRewriter.INSTANCE, and return that call's result unchanged. equals,
 * hashCode and toString all cover both the instruction and the index, so the same instruction at
 * two indices gives two distinct values.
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

import soot.Unit;

/**
 * Pairs a Stmt2 with an int index. productPrefix is "Stmt", so toString reads like "Stmt(term,3)".
 */
public class Stmt3 implements Product, ScalaObject, Serializable {
  private final Stmt2 instruction;
  private final int index;
  /**
   * All static helpers delegate to the StmtRewriter singleton.
   */
  public static final Stmt3 mapStmt (Function1 function, Stmt3 stmt) {
    return StmtRewriter.INSTANCE.mapExprs(function, stmt);
  }
  public static final Stmt3 mapIndex (Function1 function, Stmt3 stmt) {
    return StmtRewriter.INSTANCE.remapIndices(function, stmt);
  }
  /**
   * Each of these three hands back a Function1 that the rewriter singleton produces.
   */
  public static final Function1 stmtMapper () {
    return StmtRewriter.INSTANCE.newRenamer();
  }
  public static final Function1 indexMapper () {
    return StmtRewriter.INSTANCE.zeroIndexer();
  }
  public static final Function1 termMapper () {
    return StmtRewriter.INSTANCE.clearCounter();
  }
  public static final Stmt3 mapTerm (Function1 function, Stmt3 stmt) {
    return StmtRewriter.INSTANCE.mapValues(function, stmt);
  }
  public static final List convertAll (List list) {
    return StmtRewriter.INSTANCE.renameTemps(list);
  }
  public static final Stmt3 fromLocation (PositionTag location) {
    return StmtRewriter.INSTANCE.fromValue(location);
  }
  public static final Stmt3 fromUnit (Unit unit) {
    return StmtRewriter.INSTANCE.fromUnit(unit);
  }
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  public  Stmt2 getInstruction () {
    return this.instruction;
  }
  public  int getIndex () {
    return this.index;
  }
  /**
   * True only when the instruction is a PlaceholderOp. A null instruction gives false because
   * instanceof fails on null.
   */
  public  boolean isLabel () {
    boolean result;
    boolean placeholder;
    if (getInstruction() instanceof PlaceholderOp) {
      placeholder = true;
    } else {
      placeholder = false;
    }
    if (placeholder) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }
  /**
   * Returns a new pair, and the receiver keeps its final fields.
   */
  public Stmt3 copy (Stmt2 instruction, int index) {
    return new Stmt3(instruction, index);
  }
  public int getIndexAlias () {
    return getIndex();
  }
  public Stmt2 getInstructionAlias () {
    return getInstruction();
  }
  /**
   * ScalaRunTime hashes the instruction together with the boxed index, so changing either one
   * usually changes the hash.
   */
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  public  String toString () {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  /**
   * True for the same reference. Otherwise the other must be a Stmt3 with an equal Stmt2 and
   * the same index, and its canEqual must accept this.
   */
  public boolean equals (Object other) {
    boolean result;
    if (this != other && (
      other instanceof Stmt3 &&
        equalsFields(Stmt3.class.cast((Object)other).getInstruction(), Stmt3.class.cast((Object)other).getIndex()) &&
        Stmt3.class.cast((Object)other).canEqual(this)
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
    return "Stmt";
  }
  public int productArity () {
    return 2;
  }
  /**
   * Position 0 is the Stmt2. Position 1 is the index boxed as an Integer, since elements are
   * Objects.
   */
  public Object productElement (int position) {
    Object element;
    int requested = position;
    switch (requested) {
      case 0:  {
        element = this.getInstruction();
        break;
      }
      case 1:  {
        element = BoxesRunTime.boxToInteger(this.getIndex());
        break;
      }
      // Any other position, such as 2, throws IndexOutOfBoundsException with the message "2".
      default: {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
      }
    }
    return element;
  }
  public boolean canEqual(Object value) {
    return value instanceof Stmt3;
  }
  /**
   * Compares the Stmt2 first, null-tolerant, and compares the int index only when the Stmt2s match.
   */
  private final boolean equalsFields(Stmt2 instruction, int index) {
    boolean equal;
    Stmt2 thisInstruction = this.getInstruction();
    equal = ((instruction == null)
      ? thisInstruction == null
      : instruction.equals(thisInstruction));
    // For example, equal instructions at indices 3 and 4 give false. When the instructions differ,
    // false is returned without reading the index.
    return equal
      ? (index == this.getIndex())
      : equal;
  }
  /**
   * Both fields are set before the Product init runs.
   */
  public Stmt3 (Stmt2 instruction, int index) {
    super();
    this.instruction = instruction;
    this.index = index;
    Product$class.$init$(this);
  }
}
