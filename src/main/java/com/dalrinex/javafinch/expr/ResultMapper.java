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
 * Pairs a Term with an int index. productPrefix is "Stmt", so toString reads like "Stmt(term,3)".
 */
public class ResultMapper implements Product, ScalaObject, Serializable {
  private final Term instruction;
  private final int index;
  /**
   * All static helpers delegate to the ResultMapperCompanion singleton.
   */
  public static final ResultMapper mapStmt (Function1 function, ResultMapper stmt) {
    return ResultMapperCompanion.instance.mapStmt(function, stmt);
  }
  public static final ResultMapper mapIndex (Function1 function, ResultMapper stmt) {
    return ResultMapperCompanion.instance.mapIndex(function, stmt);
  }
  public static final Function1 stmtMapper () {
    return ResultMapperCompanion.instance.stmtMapper();
  }
  public static final Function1 indexMapper () {
    return ResultMapperCompanion.instance.indexMapper();
  }
  public static final Function1 termMapper () {
    return ResultMapperCompanion.instance.termMapper();
  }
  public static final ResultMapper mapTerm (Function1 function, ResultMapper stmt) {
    return ResultMapperCompanion.instance.mapTerm(function, stmt);
  }
  public static final List convertAll (List list) {
    return ResultMapperCompanion.instance.convertAll(list);
  }
  public static final ResultMapper fromLocation (SourceLocation location) {
    return ResultMapperCompanion.instance.fromLocation(location);
  }
  public static final ResultMapper fromUnit (Unit unit) {
    return ResultMapperCompanion.instance.fromUnit(unit);
  }
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  public  Term getInstruction () {
    return this.instruction;
  }
  public  int getIndex () {
    return this.index;
  }
  /**
   * True only when the instruction is a PlaceholderOp. A null instruction gives false.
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
   * Builds a new instance, because both fields are final.
   */
  public ResultMapper copy (Term instruction, int index) {
    return new ResultMapper(instruction, index);
  }
  public int getIndexAlias () {
    return getIndex();
  }
  public Term getInstructionAlias () {
    return getInstruction();
  }
  /**
   * Hash covers both the instruction and the index.
   */
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  public  String toString () {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  /**
   * True for the same reference. Otherwise the other must be a ResultMapper with an equal Term and
   * the same index, and its canEqual must accept this.
   */
  public boolean equals (Object other) {
    boolean result;
    if (this != other && (
      other instanceof ResultMapper &&
        equalsFields(ResultMapper.class.cast((Object)other).getInstruction(), ResultMapper.class.cast((Object)other).getIndex()) &&
        ResultMapper.class.cast((Object)other).canEqual(this)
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
   * Position 0 is the Term. Position 1 is the index boxed as an Integer, since elements are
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
      default: {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
      }
    }
    return element;
  }
  public boolean canEqual(Object value) {
    return value instanceof ResultMapper;
  }
  /**
   * Compares the Term first, null-tolerant, and compares the int index only when the Terms match.
   */
  private final boolean equalsFields(Term instruction, int index) {
    boolean equal;
    Term thisInstruction = this.getInstruction();
    equal = ((instruction == null)
      ? thisInstruction == null
      : instruction.equals(thisInstruction));
    return equal
      ? (index == this.getIndex())
      : equal;
  }
  public ResultMapper (Term instruction, int index) {
    super();
    this.instruction = instruction;
    this.index = index;
    Product$class.$init$(this);
  }
}
