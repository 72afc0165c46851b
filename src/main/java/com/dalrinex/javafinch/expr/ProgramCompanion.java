/*
 * Singleton factory and extractor for Program, usable as a one-argument function from Map to
 * Program. unapply gives None for null and otherwise Some of the program's methods map.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class ProgramCompanion extends AbstractFunction1 implements ScalaObject, Serializable {
  public final String toString () {
    return "Program";
  }
  public Option unapply (Program program) {
    Option result;
    if (program == null) {
      result = None$.MODULE$;
    } else {
      result = new Some((Object)program.getMethods());
    }
    return result;
  }
  public Program create (Map methods) {
  return new Program(methods);
}
  public Object getInstance () {
    return instance;
  }
  /**
   * Casts the argument to Map, so a value of any other type throws ClassCastException.
   */
  public Object apply (Object value) { return create((Map)value);  }
  /**
   * The private constructor stores itself in instance, and the static block below creates the one
   * object when the class loads.
   */
  private ProgramCompanion () {
    instance = this;
  }
  public static ProgramCompanion instance;
  static {
    new ProgramCompanion();
  }
}
