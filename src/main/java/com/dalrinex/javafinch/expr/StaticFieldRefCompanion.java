/*
 * Singleton factory and extractor for StaticFieldRef2, used as a three-argument function whose
 * arguments are class name, field name and type, in that order. unapply gives None for null and
 * otherwise Some of a Tuple3 in the same order.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

/** StaticFieldRef2伴生类
 *
 *
 */
public final class StaticFieldRefCompanion extends AbstractFunction3 implements ScalaObject, Serializable {
  public final String toString () {
    return "StaticFieldRef";
  }
  public Option unapply (StaticFieldRef2 ref) {
    Option result;
    if (ref == null) {
      result = None$.MODULE$;
    } else {
      result = new Some((Object)new Tuple3((Object)ref.getClassName(), (Object)ref.getFieldName(), (Object)ref.getFieldType()));
    }
    return result;
  }
  public StaticFieldRef2 create (String className, String fieldName, ClassRef fieldType) {
  return new StaticFieldRef2(className, fieldName, fieldType);
}
  public Object getInstance () {
    return instance;
  }
  /**
   * Casts each argument to its field type, so a wrong type in any position throws
   * ClassCastException.
   */
  public Object apply (Object className, Object fieldName, Object fieldType) { return create((String)className,(String)fieldName,(ClassRef)fieldType);  }
  /**
   * The private constructor stores itself in instance, and the static block below creates the one
   * object when the class loads.
   */
  private StaticFieldRefCompanion () {
    instance = this;
  }
  public static StaticFieldRefCompanion instance;
  static {
    new StaticFieldRefCompanion();
  }
}
