/*
 * Expression node for a static field, identified by a class name, a field name and a ClassRef
 * type. All three are product elements in that order, so equality and hashing depend on all of
 * them, while toString uses only the two names. The static tupled, curry and curried forward to
 * the StaticFieldRefCompanion singleton, and copy builds a new node instead of changing this one.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/** StaticFieldRef2 类
 *
 *
 * @param className 类名
 * @param fieldName 字段名称
 * @param fieldType 字段类型
 *
 */
public class StaticFieldRef2 extends Expr3 implements Product, ScalaObject, Serializable {
  private final String className;
  private final String fieldName;
  private final ClassRef fieldType;
  public static final Function1 tupled () {
    return StaticFieldRefCompanion.instance.tupled();
  }
  public static final Function1 curry () {
    return StaticFieldRefCompanion.instance.curry();
  }
  public static final Function1 curried () {
    return StaticFieldRefCompanion.instance.curried();
  }
  public  Iterator productIterator () {
    return Product$class.productIterator(this);
  }
  public  Iterator productElements () {
    return Product$class.productElements(this);
  }
  public  String getClassName () {
    return this.className;
  }
  public ClassRef getFieldTypeAlias () {
    return getFieldType();
  }
  public String getFieldNameAlias () {
    return getFieldName();
  }
  public String getClassNameAlias () {
    return getClassName();
  }
  public  String getFieldName () {
    return this.fieldName;
  }
  public  ClassRef getFieldType () {
    return this.fieldType;
  }
  /**
   * Joins the class and field names with a dot, so "Foo" and "bar" give "Foo.bar". The type is
   * left out, which means two refs that differ only in type print alike but are not equal. A null
   * name is appended as the text "null".
   */
  public  String toString () {
    return new StringBuilder().append(getClassName()).append(".").append(getFieldName()).toString();
  }
  public StaticFieldRef2 copy (String className, String fieldName, ClassRef fieldType) {
    return new StaticFieldRef2(className, fieldName, fieldType);
  }
  /**
   * ScalaRunTime hashes all three product elements, including the type, so refs that differ only
   * in type usually hash apart.
   */
  public  int hashCode () {
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  /**
   * True for the same reference. Otherwise the other object must be a StaticFieldRef2 with equal
   * class name, field name and type, and its canEqual must accept this.
   */
  public boolean equals (Object other) {
    boolean result;
    if (this != other && (
      other instanceof StaticFieldRef2 &&
        equalsFields(StaticFieldRef2.class.cast((Object)other).getClassName(), StaticFieldRef2.class.cast((Object)other).getFieldName(), StaticFieldRef2.class.cast((Object)other).getFieldType()) &&
        StaticFieldRef2.class.cast((Object)other).canEqual(this)
      ? true
      : false
      ) == false) {
      result = false;
    } else {
      result = true;
    }
    return result;
  }
  /**
   * The prefix is "StaticFieldRef", not the class's own name, which matches the companion's
   * toString.
   */
  public String productPrefix () {
    return "StaticFieldRef";
  }
  public int productArity () {
    return 3;
  }
  /**
   * Positions 0, 1 and 2 are class name, field name and type, in constructor order. Any other
   * position, such as 3, throws IndexOutOfBoundsException with the message "3".
   */
  public Object productElement (int index) {
    Object element;
    int requested = index;
    switch (requested) {
      case 0:  {
        element = this.getClassName();
        break;
      }
      case 1:  {
        element = this.getFieldName();
        break;
      }
      case 2:  {
        element = this.getFieldType();
        break;
      }
      default: {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(requested).toString());
      }
    }
    return element;
  }
  public boolean canEqual(Object value) {
    return value instanceof StaticFieldRef2;
  }
  /**
   * Compares class name, then field name, then type, each one null-tolerant, and stops at the
   * first mismatch. So a different class name never reaches the type check.
   */
  private final boolean equalsFields(String className, String fieldName, ClassRef fieldType) {
    boolean equal;
    String thisClassName = this.getClassName();
    if (equal = ((className == null)
      ? thisClassName == null
      : className.equals(thisClassName))) {
      String thisFieldName = this.getFieldName();
      if (equal = ((fieldName == null)
        ? thisFieldName == null
        : fieldName.equals(thisFieldName))) {
        ClassRef thisFieldType = this.getFieldType();
        equal = ((fieldType == null)
          ? thisFieldType == null
          : fieldType.equals(thisFieldType));
      }
    }
    return equal;
  }
  /**
   * All three fields are set before the Product init runs.
   */
  public StaticFieldRef2 (String className, String fieldName, ClassRef fieldType) {
    super();
    this.className = className;
    this.fieldName = fieldName;
    this.fieldType = fieldType;
    Product$class.$init$(this);
  }
}
