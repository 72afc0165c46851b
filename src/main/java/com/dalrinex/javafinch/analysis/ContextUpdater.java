/*
 * Function from a local Summary to zero or one results. The local summary is merged with the
 * stored handler, entry list and state. A present merge result is then turned into the returned
 * Iterable by a ContextMapper, which reads this updater's state.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

/**
 * A local state update to be applied to the function context
 */
public final class ContextUpdater extends AbstractFunction1
                                            implements Serializable 
{
  
  public static final long serialVersionUID = 0L;
  
  private final Expression handler;
  
  public final List entries;
  public final Summary state;
  public final MethodSig field;
  public final ClassRef typeDescriptor;
  
  public final scala.collection.Iterable update(Summary local) {
    // An empty Option from mergeWith gives an empty Iterable, so the update produces nothing for
    // that summary.
    Option merged = local.mergeWith(handler, entries, state);
    return (
      Option$.MODULE$.option2Iterable( merged.map(
          new ContextMapper(this)) )
    );
  }
  
  @Override
  public final Object apply(Object v1) {
    return this.update((Summary) v1);
  }
  
  public ContextUpdater(Expression handler0, List entries1, Summary state0, MethodSig field0, ClassRef typeDesc0) {
    handler = handler0;
    entries = entries1;
    state = state0;
    field = field0;
    typeDescriptor = typeDesc0;
  }
  
}
