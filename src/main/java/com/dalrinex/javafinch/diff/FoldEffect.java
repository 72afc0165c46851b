/*
 * Fold step that sorts (Memory, optional Constraints) effects into two immutable sets of (value,
 * constraint set) pairs. The first set collects an effect's return value. The second collects a
 * Marker for a void return or for a thrown exception. When an effect carries no constraints, one
 * of three supplier classes falls back to the Memory's frame, so every added entry has its
 * constraints as a set.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.Memory;
import com.dalrinex.javafinch.analysis.expression.Marker;
import scala.MatchError;
import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

/**
 * Folds one effect into a pair of sets: effects with a return value go to the
 * first set, a void return or a thrown exception is recorded under a marker in
 * the second set.
 */
public final class FoldEffect extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Checks the return value first and the thrown value second. A null state or effect throws
   * MatchError. Example: an effect with no return value and nothing thrown adds (void marker,
   * constraints) to the second set and returns the first set as it was.
   */
  public final Tuple2 foldEffect (Tuple2 v1, Tuple2 v2) {
    Tuple2 pair = new Tuple2(v1, v2);
    if (pair != null) {
      Tuple2 sets = (Tuple2)pair._1();
      Tuple2 effect = (Tuple2)pair._2();
      if (sets != null) {
        SetLike values = (Set)sets._1();
        SetLike succeeds = (Set)sets._2();
        if (effect != null) {
          Memory memory = (Memory)effect._1();
          Option constraints = (Option)effect._2();
          if (memory.getReturnValue().isEmpty()) {
            if (memory.getThrown().isEmpty()) {
              Marker returnLabel = new Marker("*javafinch*void*return*");
              return new Tuple2(values, ((GenSetLike) succeeds).$plus(new Tuple2(returnLabel, ((Constraints) constraints.getOrElse(new ReturnValueSupplier(this, memory))).toSet())));
            }
            else {
              Marker thrownLabel = new Marker("*javafinch*exception*thrown*");
              return new Tuple2(values, ((GenSetLike) succeeds).$plus(new Tuple2(thrownLabel, ((Constraints) constraints.getOrElse(new ExceptionValueSupplier(this, memory))).toSet())));
            }
          }
          else {
            // When a return value exists, the thrown value is never inspected, and the second set
            // passes through unchanged.
            return new Tuple2(((GenSetLike) values).$plus(new Tuple2(memory.getReturnValue().get(), ((Constraints) constraints.getOrElse(new DefaultValueSupplier(this, memory))).toSet())), succeeds);
          }
        }
        else {
          throw new MatchError(pair);
        }
        
      }
      else {
        throw new MatchError(pair);
      }
      
    }
    else {
      throw new MatchError(pair);
    }
  }
  public  final Object apply (Object v1, Object v2) {
    return foldEffect((Tuple2)v1, (Tuple2)v2);
  }
}
