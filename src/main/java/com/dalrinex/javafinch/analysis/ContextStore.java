/*
 * Singleton holding state shared by all contexts: an id counter, one empty context and the indent
 * step used by rendering. The static initializer runs the private constructor, which stores itself
 * in INSTANCE, so every static accessor on Context reaches this one object once the class is
 * loaded.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.JimpleTranslator;
import com.dalrinex.javafinch.expr.PositionTag;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.BoxesRunTime;

public final class ContextStore implements ScalaObject, Serializable {
  
  public static ContextStore INSTANCE;
  
  // The constructor registers the singleton
  static {
    new ContextStore();
  }

  private int counter;
  private final Context empty;
  private final int maxDepth;

  public int getCounter() {
    return counter;
  }

  public void setCounter(int counter) {
    this.counter = counter;
  }

  public int nextId() {
    // Pre-increment: from 0 the first id is 1, so ids start above the empty context's level 0
    // unless setCounter moves the counter back.
    setCounter( this.getCounter() + 1 );
    return( this.getCounter() );
  }

  public Context getEmpty() {
    return empty;
  }

  public int getMaxDepth() {
    return maxDepth;
  }

  public Option unapply(Context context)
  {
    // Null yields None; otherwise the four fields are returned in product order.
    return  (
      context == null ? (scala.Option)scala.None$.MODULE$ :
        new  Some (
          new  Tuple4 (
            (Object)(BoxesRunTime.boxToInteger( context.getLevel() )), 
            context.getLocation(), 
            context.getEntries(), 
            context.getParent() ) )
    );
  }
  
  public Context create(int level0, PositionTag position, List entries, Option parent) {
    return new Context(level0, position, entries, parent);
  }
  
  public Object resolveInstance() {
    return INSTANCE;
  }
  
  private ContextStore() {
    INSTANCE = this;
    counter = 0;
    // Level 0, the translator's dummy location, no entries and no parent; enter builds every new
    // call context on this one.
    empty = new Context( 0, JimpleTranslator.instance.getDummyLocation(), List$.MODULE$.empty(), None$.MODULE$);
    // Extra spaces of indent per nested call in render, and also the indent that toString starts
    // with.
    maxDepth = 2;
  }

}
