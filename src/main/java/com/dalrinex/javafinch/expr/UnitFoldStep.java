/*
 * Fold step that turns soot Units into Stmt3 nodes one at a time, carrying a Tuple4 accumulator
 * through the fold, along with a method name, a MethodSig and a map of per-unit list functions.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

import soot.Unit;

public final class UnitFoldStep extends AbstractFunction2 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final String name;
   private final MethodSig type;
   private final Map units;

   // Translates one unit and threads the statement map, the statement list, the current list and the running index.
   public final Tuple4 step(Tuple4 acc, Unit unit) {
      // A null accumulator cannot be destructured, so it throws MatchError.
      if(acc == null) {
         throw new MatchError(acc);
      } else {
         Tuple4 unpacked = new Tuple4(acc._1(), acc._2(), acc._3(), acc._4());
         Map distMap = (Map)unpacked._1();
         List stmtAcc = (List)unpacked._2();
         List prevStmts = (List)unpacked._3();
         int index = BoxesRunTime.unboxToInt(unpacked._4());
         // Units absent from the units map fall back to ListFunctionThunk's identity, so the
         // current list passes through unchanged; a mapped function may rewrite it.
         List newStmtAcc = (List)((Function1)this.units.getOrElse(unit, new ListFunctionThunk(this))).apply(prevStmts);
         // The statement is built with the index before the increment, so the third unit folded
         // from index 0 gets index 2.
         Stmt3 newStmt = JimpleTranslator.instance.toStmtNode(unit, index, newStmtAcc, this.type.getOwner(), this.type.getName(), this.name);
         // Prepending with :: leaves the statement list in reverse fold order. The map keys each
         // statement by fromUnit(unit), so a repeated key keeps only the last statement.
         return new Tuple4(distMap.$plus(Predef$.MODULE$.any2ArrowAssoc(StmtRewriter.INSTANCE.fromUnit(unit)).$minus$greater(newStmt)), stmtAcc.$colon$colon(newStmt), newStmtAcc, BoxesRunTime.boxToInteger(index + 1));
      }
   }

   public final Object apply(Object acc, Object unit) {
      return this.step((Tuple4)acc, (Unit)unit);
   }

   public UnitFoldStep(String name, MethodSig type, Map units) {
      this.name = name;
      this.type = type;
      this.units = units;
   }
}
