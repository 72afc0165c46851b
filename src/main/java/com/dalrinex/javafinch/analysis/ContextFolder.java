/*
 * Step function for the right fold in Context.unwind. It takes one (entry, index) pair and the
 * running pair of remaining History and rebuilt entry list. It first lets the owning context pop
 * the frames recorded for that index, then prepends the entry itself. A MethodCall is rebuilt
 * around its own context after that context has unwound the same history, so frames for a call's
 * index are popped before those of its inner context.
 */
package com.dalrinex.javafinch.analysis;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

public final class ContextFolder extends AbstractFunction2 implements Serializable {
  
  public static final long serialVersionUID = 0L;
  
  private final Context context;
  
  public ContextFolder(Context context) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
  }
  
  /**
   * Null pairs raise MatchError. The history returned by a nested unwind, not the one before it,
   * is handed on to the next, earlier entry.
   */
  public final Tuple2 foldStep(Tuple2 entry_index, Tuple2 result) {
    
    if (entry_index != null) {
      CacheEntryBase entry = (CacheEntryBase) entry_index._1();
      int index = entry_index._2$mcI$sp();
      if (result != null) {
        History previous = (History) result._1();
        List collected = (List) result._2();
        Tuple2 cont = context.unwindFrames(index, previous, collected);
        if (cont != null) {
          History hist = (History) cont._1();
          List rep  = (List) cont._2();
          
          Tuple2 state0;
          
          if( entry instanceof MethodCall ) {
            
            MethodCall call = (MethodCall)entry;
            // The call's name and signature are kept; only its context is replaced by the unwound
            // one.
            Tuple2 unwound = call.owner().unwind( hist );
            if (unwound == null) {
              throw new MatchError(unwound);
            }
            state0 = new Tuple2(
              (History) unwound._1(), 
              rep.$plus$colon(
                call.withParts((Context) unwound._2(), call.methodNameValue(), call.callSignature()), 
                List$.MODULE$.canBuildFrom())   );
            
          }
          else 
            state0 = new Tuple2(
              hist, 
              rep.$plus$colon(
                entry, 
                List$.MODULE$.canBuildFrom())   );
          
          return( state0 );
        }
        throw new MatchError(cont);
      }
      throw new MatchError(result);
    }
    throw new MatchError(entry_index);
    
  }

  @Override
  public final Object apply(Object v1, Object v2) {
    return this.foldStep( 
      (Tuple2) v1, 
      (Tuple2) v2);
  }
}
