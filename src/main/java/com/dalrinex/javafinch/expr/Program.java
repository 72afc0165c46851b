/*
 * Immutable case-class-style holder for a single Scala Map of methods. The map is the only product
 * element, so equals, hashCode and toString all come from it through ScalaRunTime and the Product
 * contract. withMethods builds a new Program rather than changing this one. The static andThen and
 * compose forward to the ProgramCompanion singleton, which also builds Programs from a Map.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Program implements Product, ScalaObject, Serializable {
  private final Map methods;
  public static final Function1 andThen (Function1 function) {
    return ProgramCompanion.instance.andThen(function);
  }
  public static final Function1 compose (Function1 function) {
    return ProgramCompanion.instance.compose(function);
  }
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  public  Map getMethods () {
    return this.methods;
  }
  /**
   * Returns a fresh Program, and the receiver keeps its old map because the field is final.
   */
  public Program withMethods (Map methods) {
    return new Program(methods);
  }
  public Map methodsView () {
    return getMethods();
  }
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  public  String toString () {
    return ScalaRunTime$.MODULE$._toString(this);
  }
  /**
   * True for the same reference. Otherwise the other object must be a Program whose map equals
   * this one's, and its canEqual must accept this.
   */
  public  boolean equals (Object other) {
    boolean result;
    if (this != other && (
      other instanceof Program &&
        equalsMethods(Program.class.cast((Object)other).getMethods()) &&
        Program.class.cast((Object)other).canEqual(this)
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
    return "Program";
  }
  public int productArity () {
    return 1;
  }
  /**
   * Only index 0 exists, and it yields the map. Any other index, such as 1, throws
   * IndexOutOfBoundsException with the message "1".
   */
  public Object productElement (int index) {
    Object element;
    int requested = index;
    switch (requested) {
      case 0:  {
        element = this.getMethods();
        break;
      }
      default: {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
      }
    }
    return element;
  }
  public boolean canEqual (Object value) {
    return value instanceof Program;
  }
  /**
   * A null map equals only a null map. Otherwise the argument map's equals decides against this
   * Program's map.
   */
  private final boolean equalsMethods(Map value) {
    boolean equal;
    Map thisMethods = this.getMethods();
    equal = ((value == null)
      ? thisMethods == null
      : value.equals(thisMethods));
    return equal;
  }
  /**
   * The map is assigned before the Product init runs, so the trait setup already sees the field.
   */
  public Program (Map methods) {
    super();
    this.methods = methods;
    Product$class.$init$(this);
  }
}
