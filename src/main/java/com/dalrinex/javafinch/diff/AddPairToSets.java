/*
 * Folds one pair of tuples into a state of three immutable sets: the left members used so far, the
 * right members used so far, and the accepted pairs. apply unboxes its two arguments and passes
 * them to addPair. addPair returns either the unchanged state or a new state with both sides and
 * the whole pair added.
 */
package com.dalrinex.javafinch.diff;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class AddPairToSets extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * A null state or null pair throws MatchError. Example: with lefts {a} and rights {x}, the pair
   * (a, y) returns v1 unchanged. The pair (b, y) yields lefts {a, b}, rights {x, y}, and pairs
   * plus (b, y).
   */
  public final Tuple3 addPair (Tuple3 v1, Tuple2 v2) {
    
    Tuple3 state = v1;
    if (state != null) {
      Tuple3 fields = new Tuple3(state._1(), state._2(), state._3());
      Set lefts = (Set)fields._1();
      Set rights = (Set)fields._2();
      SetLike pairs = (Set)fields._3();
      
      Tuple2 pair = v2;
      if (pair != null) {
        Tuple2 sides = new Tuple2(pair._1(), pair._2());
        Tuple2 left = (Tuple2)sides._1();
        Tuple2 right = (Tuple2)sides._2();
        
        // a pair is only added when neither side has been used yet
        return ((GenSetLike) lefts).apply(left) || ((GenSetLike) rights).apply(right) ? v1 : new Tuple3(((GenSetLike) lefts).$plus(left), ((GenSetLike) rights).$plus(right), ((GenSetLike) pairs).$plus(v2));
        
      }
      else {
        throw new MatchError(pair);
      }
      
    }
    else {
      throw new MatchError(state);
    }
    
  }
  public  final Object apply (Object v1, Object v2) {
    return addPair((Tuple3)v1, (Tuple2)v2);
  }
}
