/*
 * Greedy fold step that collects scored value pairs into a one-to-one matching of bounded size.
 * The state holds the left values taken, the right values taken and a running score total as a
 * boxed double. Each step takes a ((left, right), score) entry and returns either a new state or
 * the old one. apply unboxes the arguments and calls accumulate, so the order in which entries are
 * fed decides which pairs win.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class BoundedAccumulator extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Largest number of pairs taken. The size of the left set counts the pairs taken, since left and
   * right grow together.
   */
  private final int limit;
  public  BoundedAccumulator (int limit) {
    this.limit = limit;
  }
  /**
   * A null state, entry or inner pair throws MatchError. Example with limit 2: state ({a}, {x},
   * 0.5) and entry ((b, y), 0.3) give ({a, b}, {x, y}, 0.8). A following ((c, z), 0.9) is refused
   * because the size is now 2. ((a, w), 0.9) would be refused because a is used.
   */
  public final Tuple3<Set<AbstractValue>, Set<AbstractValue>, Object> accumulate (Tuple3<Set<AbstractValue>, Set<AbstractValue>, Object> v1, Tuple2<Tuple2<AbstractValue, AbstractValue>, Object> v2) {
    
    Tuple3<Set<AbstractValue>, Set<AbstractValue>, Object> state = v1;
    if (state != null) {
      Tuple3<Set<AbstractValue>, Set<AbstractValue>, Object> fields = new Tuple3(state._1(), state._2(), state._3());
      Set<AbstractValue> leftValues = (Set<AbstractValue>)fields._1();
      Set<AbstractValue> rightValues = (Set<AbstractValue>)fields._2();
      double total = BoxesRunTime.unboxToDouble(fields._3());
      
      Tuple2<Tuple2<AbstractValue, AbstractValue>, Object> scored = v2;
      if (scored != null) {
        Tuple2<AbstractValue, AbstractValue> leftRight = (Tuple2<AbstractValue, AbstractValue>)scored._1();
        double score = BoxesRunTime.unboxToDouble(scored._2());
        if (leftRight != null) {
          Tuple3<AbstractValue, AbstractValue, Object> parts = new Tuple3(leftRight._1(), leftRight._2(), BoxesRunTime.boxToDouble(score));
          AbstractValue left = (AbstractValue)parts._1();
          AbstractValue right = (AbstractValue)parts._2();
          double score2 = BoxesRunTime.unboxToDouble(parts._3());
          // take the pair while below the limit and neither side is used yet
          if ((((TraversableOnce) leftValues).size() < limit) && !((GenSetLike) leftValues).apply(left) && !((GenSetLike) rightValues).apply(right))
            return new Tuple3(((GenSetLike) leftValues).$plus(left), ((GenSetLike) rightValues).$plus(right), BoxesRunTime.boxToDouble(total + score2));
          
          // A refused entry leaves all three parts untouched, including the total.
          return v1;
        }
        else {
          throw new MatchError(scored);
        }
        
      }
      else {
        throw new MatchError(scored);
      }
      
    }
    else {
      throw new MatchError(state);
    }
    
  }
  public  final Object apply (Object v1, Object v2) {
    return accumulate((Tuple3<Set<AbstractValue>, Set<AbstractValue>, Object>)v1, (Tuple2<Tuple2<AbstractValue, AbstractValue>, Object>)v2);
  }
}
