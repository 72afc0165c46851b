/*
 * Singleton of utilities over Stmt3, which pairs an instruction (Stmt2) with an int index. Three
 * parallel walkers copy a statement by testing its instruction kind in turn: mapExprs rewrites
 * expression operands, mapValues rewrites PositionTag values, and remapIndices rewrites the index
 * of the statement and of every statement nested in it. Each walker recurses into nested goto, if
 * and switch statements, and reaches lists through small function objects such as StmtCopyFn or
 * TupleCopyFn. renameTemps chains these walkers to normalize a statement list, and the other
 * methods build, wrap and unpack single statements.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.BoxesRunTime;
import scala.runtime.IntRef;
import scala.runtime.ObjectRef;

import soot.Unit;

public final class StmtRewriter implements ScalaObject, Serializable {
   public static StmtRewriter INSTANCE;

   static {
      new StmtRewriter();
   }

   public Stmt3 fromUnit(Unit u) {
      // Wraps a soot Unit in a new placeholder statement at index 0, tagged with the translator's
      // dummy location.
      return new Stmt3(new PlaceholderOp(u, JimpleTranslator.instance.getDummyLocation()), 0);
   }

   public Stmt3 fromValue(PositionTag posValue) {
      // Builds a NopOp statement at index 0 that carries the given position.
      return new Stmt3(new NopOp(posValue), 0);
   }

   /**
    * Normalizes a list in three full passes, each building a new list in order. The first pass
    * sets every index, nested ones included, to 0; the second applies the newRenamer function to
    * each statement; the third renames temporaries with the "tmp$" prefix. Each call creates one
    * map and one counter, so a name keeps a single replacement across the whole list and numbering
    * restarts at 0 per call. For example, tmp$x, tmp$y, tmp$x become tmpn$0, tmpn$1, tmpn$0.
    */
   public List renameTemps(List stmtList) {
      // The ObjectRef and IntRef cells let the renamer replace the shared map and advance the
      // shared counter from inside each call.
      ObjectRef renamerState = new ObjectRef(Predef$.MODULE$.Map().empty());
      IntRef tempCounter = new IntRef(0);
      TmpNameNormalizer renamer = new TmpNameNormalizer(renamerState, tempCounter);
      return (List)((TraversableLike)((TraversableLike)((TraversableLike)stmtList.map(this.zeroIndexer(), List$.MODULE$.canBuildFrom())).map(this.newRenamer(), List$.MODULE$.canBuildFrom())).map(new StmtRewriteFn(renamer), List$.MODULE$.canBuildFrom()));
   }

   /**
    * Copies stmt3 with fn applied to each expression operand of its instruction, keeping the
    * index. Nested statements (goto label, if branch, switch defaults) are rewritten recursively
    * with the same fn. Breakpoint, placeholder, nop and void-return instructions are reused
    * unchanged. Any other instruction class raises MatchError, so a new Stmt2 subtype needs a case
    * here and in the two sibling walkers.
    */
   public Stmt3 mapExprs(Function1 fn, Stmt3 stmt3) {
      Stmt2 inst = stmt3.getInstruction();
      Object rewritten;
      if (inst instanceof AssignStmt) {
         AssignStmt assign = (AssignStmt)inst;
         rewritten = assign.copy((Expr3)fn.apply(assign.getLeft()), (Expr3)fn.apply(assign.getRight()), assign.getPositionAlias());
      } else if (inst instanceof IdentityNode) {
         IdentityNode identity = (IdentityNode)inst;
         rewritten = identity.copy((Expr3)fn.apply(identity.getLeft()), (Expr3)fn.apply(identity.getRight()), identity.getType());
      } else if (inst instanceof BreakPointStmt) {
         rewritten = (BreakPointStmt)inst;
      } else if (inst instanceof EnterMonitorNode) {
         EnterMonitorNode enter = (EnterMonitorNode)inst;
         rewritten = enter.copy((Expr3)fn.apply(enter.getOperand()), enter.getPositionAlias());
      } else if (inst instanceof ExitMonitorNode) {
         ExitMonitorNode exit = (ExitMonitorNode)inst;
         rewritten = exit.copy((Expr3)fn.apply(exit.getOperand()), exit.getPositionAlias());
      } else if (inst instanceof GotoNode) {
         GotoNode gotoNode = (GotoNode)inst;
         rewritten = gotoNode.copy(this.mapExprs(fn, gotoNode.getLabel()), gotoNode.getPositionAlias());
      } else if (inst instanceof PlaceholderOp) {
         rewritten = (PlaceholderOp)inst;
      } else if (inst instanceof IfNode) {
         IfNode ifNode = (IfNode)inst;
         rewritten = ifNode.copy((Expr3)fn.apply(ifNode.getCondition()), this.mapExprs(fn, ifNode.getBranch()), ifNode.getType());
      } else if (inst instanceof InvokeNode) {
         InvokeNode invoke = (InvokeNode)inst;
         // The receiver is an Option, so fn runs only when a receiver is present. The callee goes
         // through OperandMapper and each argument through EntryMapper.
         rewritten = invoke.copy((Option)invoke.getReceiver().map(fn), OperandMapper.instance.mapOperands(fn, invoke.getCallee()), (List)invoke.getArguments().map(new EntryMapper(fn), List$.MODULE$.canBuildFrom()), invoke.getType());
      } else if (inst instanceof LookupSwitch) {
         LookupSwitch lookup = (LookupSwitch)inst;
         // The default label and each key go through fn directly, the labels through
         // ExprSimplifier, and the default value statement is walked recursively.
         rewritten = lookup.copy((Expr3)fn.apply(lookup.getDefaultLabel()), (List)lookup.getKeys().map(fn, List$.MODULE$.canBuildFrom()), (List)lookup.getLabels().map(new ExprSimplifier(fn), List$.MODULE$.canBuildFrom()), this.mapExprs(fn, lookup.getDefaultValue()), lookup.getResultTypeAlias());
      } else if (inst instanceof NopOp) {
         rewritten = (NopOp)inst;
      } else if (inst instanceof Return) {
         Return ret = (Return)inst;
         rewritten = ret.copy((Expr3)fn.apply(ret.getTarget4()), ret.getValueAlias());
      } else if (inst instanceof ReturnVoid) {
         rewritten = (ReturnVoid)inst;
      } else if (inst instanceof TableSwitch) {
         TableSwitch table = (TableSwitch)inst;
         // The key, the cases and the default are rewritten, while the low and high bounds are
         // copied unchanged.
         Expr3 key = (Expr3)fn.apply(table.getKey());
         List cases = (List)table.getCases().map(new ExprNormalizer(fn), List$.MODULE$.canBuildFrom());
         Stmt3 defaultCase = this.mapExprs(fn, table.getDefaultCase());
         rewritten = table.copy(key, table.getLow(), table.getHigh(), cases, defaultCase, table.getTarget());
      } else {
         if (!(inst instanceof Throw)) {
            // Reached only when the instruction matches none of the kinds listed above.
            throw new MatchError(inst);
         }

         Throw throwNode = (Throw)inst;
         rewritten = throwNode.copy((Expr3)fn.apply(throwNode.getException()), (List)throwNode.getHandlers().map(new EntryNormalizer(fn), List$.MODULE$.canBuildFrom()), throwNode.copyDefaultTarget());
      }

      // The rewritten instruction keeps the original index alias, so this walk never changes
      // indices.
      return stmt3.copy((Stmt2)rewritten, stmt3.getIndexAlias());
   }

   public Function1 newRenamer() {
      // Wraps a new ConstantTypeMapper in ComposedTransformSecond; renameTemps maps the result
      // over each statement.
      ConstantTypeMapper mapper = new ConstantTypeMapper();
      return new ComposedTransformSecond(mapper);
   }

   public Function1 zeroIndexer() {
      // Index function that sends every index to 0, nested statements included, through
      // remapIndices.
      ZeroIndexFn zeroFn = new ZeroIndexFn();
      return new StmtCopyWithIndexFn(zeroFn);
   }

   public Function1 clearCounter() {
      // Wraps a ClearCountsFn in ComposedTransformFirst.
      ClearCountsFn clearFn = new ClearCountsFn();
      return new ComposedTransformFirst(clearFn);
   }

   /**
    * Copies stmt3 with fn applied to the PositionTag of its instruction, leaving expressions and
    * the index unchanged. Unlike mapExprs, every instruction kind gets a new position, including
    * nop, breakpoint and void return. Nested statements are walked recursively. Argument, label,
    * case and handler lists go through PairValueTransform, ComposedTransformThird, ExprRewriter
    * and EntryRewriter. Unknown kinds raise MatchError.
    */
   public Stmt3 mapValues(Function1 fn, Stmt3 stmt3) {
      Stmt2 inst = stmt3.getInstruction();
      Object rewritten;
      PositionTag position;
      if (inst instanceof AssignStmt) {
         AssignStmt assign = (AssignStmt)inst;
         position = (PositionTag)fn.apply(assign.getTarget());
         rewritten = assign.copy(assign.getLeftAlias(), assign.getRightAlias(), position);
      } else if (inst instanceof IdentityNode) {
         IdentityNode identity = (IdentityNode)inst;
         position = (PositionTag)fn.apply(identity.getTarget());
         rewritten = identity.copy(identity.getLeftOperand(), identity.getRightOperand(), position);
      } else if (inst instanceof BreakPointStmt) {
         BreakPointStmt breakPoint = (BreakPointStmt)inst;
         rewritten = breakPoint.copy((PositionTag)fn.apply(breakPoint.getTarget()));
      } else if (inst instanceof EnterMonitorNode) {
         EnterMonitorNode enter = (EnterMonitorNode)inst;
         position = (PositionTag)fn.apply(enter.getTarget());
         rewritten = enter.copy(enter.getOperandAlias(), position);
      } else if (inst instanceof ExitMonitorNode) {
         ExitMonitorNode exit = (ExitMonitorNode)inst;
         position = (PositionTag)fn.apply(exit.getTarget());
         rewritten = exit.copy(exit.getOperandAlias(), position);
      } else if (inst instanceof GotoNode) {
         GotoNode gotoNode = (GotoNode)inst;
         // Java evaluates arguments left to right, so the nested label is rewritten before fn sees
         // the goto's own position. That order matters if fn keeps state.
         rewritten = gotoNode.copy(this.mapValues(fn, gotoNode.getLabel()), (PositionTag)fn.apply(gotoNode.getTarget()));
      } else if (inst instanceof PlaceholderOp) {
         PlaceholderOp placeholder = (PlaceholderOp)inst;
         position = (PositionTag)fn.apply(placeholder.getTarget());
         // The placeholder keeps its wrapped soot Unit; only its position changes.
         rewritten = placeholder.copy(placeholder.unitValue(), position);
      } else if (inst instanceof IfNode) {
         IfNode ifNode = (IfNode)inst;
         // The branch is walked before fn is applied to the if's own position, the same
         // nested-first order used for goto and the switches.
         Stmt3 branch = this.mapValues(fn, ifNode.getBranch());
         PositionTag target = (PositionTag)fn.apply(ifNode.getTarget());
         rewritten = ifNode.copy(ifNode.getConditionExpr(), branch, target);
      } else if (inst instanceof InvokeNode) {
         InvokeNode invoke = (InvokeNode)inst;
         List arguments = (List)invoke.getArguments().map(new PairValueTransform(fn), List$.MODULE$.canBuildFrom());
         PositionTag target = (PositionTag)fn.apply(invoke.getTarget());
         rewritten = invoke.copy(invoke.getReceiverOpt(), invoke.getCalleeRef(), arguments, target);
      } else if (inst instanceof LookupSwitch) {
         LookupSwitch lookup = (LookupSwitch)inst;
         List labels = (List)lookup.getLabels().map(new ComposedTransformThird(fn), List$.MODULE$.canBuildFrom());
         Stmt3 defaultValue = this.mapValues(fn, lookup.getDefaultValue());
         PositionTag target = (PositionTag)fn.apply(lookup.getTarget());
         rewritten = lookup.copy(lookup.getDefaultLabelAlias(), lookup.getKeysAlias(), labels, defaultValue, target);
      } else if (inst instanceof NopOp) {
         NopOp nop = (NopOp)inst;
         rewritten = nop.copy((PositionTag)fn.apply(nop.getTarget()));
      } else if (inst instanceof Return) {
         Return ret = (Return)inst;
         position = (PositionTag)fn.apply(ret.getTarget());
         rewritten = ret.copy(ret.getTargetAlias(), position);
      } else if (inst instanceof ReturnVoid) {
         ReturnVoid returnVoid = (ReturnVoid)inst;
         rewritten = returnVoid.copy((PositionTag)fn.apply(returnVoid.getTarget()));
      } else if (inst instanceof TableSwitch) {
         TableSwitch table = (TableSwitch)inst;
         List cases = (List)table.getCases().map(new ExprRewriter(fn), List$.MODULE$.canBuildFrom());
         Stmt3 defaultCase = this.mapValues(fn, table.getDefaultCase());
         PositionTag target = (PositionTag)fn.apply(table.getTarget());
         rewritten = table.copy(table.getKey(), table.getLow(), table.getHigh(), cases, defaultCase, target);
      } else {
         if (!(inst instanceof Throw)) {
            throw new MatchError(inst);
         }

         Throw throwNode = (Throw)inst;
         List handlers = (List)throwNode.getHandlers().map(new EntryRewriter(fn), List$.MODULE$.canBuildFrom());
         PositionTag target = (PositionTag)fn.apply(throwNode.getTarget());
         rewritten = throwNode.copy(throwNode.copyDefaultException(), handlers, target);
      }

      return stmt3.copy((Stmt2)rewritten, stmt3.getIndexAlias());
   }

   /**
    * Copies stmt3 with fn applied to its int index and to the index of every statement nested in
    * it: goto label, if branch, switch labels, cases and defaults, and the statement half of
    * invoke argument and throw handler pairs. Instructions are otherwise kept as they are, and
    * leaf kinds are reused. With ZeroIndexFn, an if at index 4 whose branch is at index 9 becomes
    * an if at 0 with its branch at 0. Unknown kinds raise MatchError.
    */
   public Stmt3 remapIndices(Function1 fn, Stmt3 stmt3) {
      Stmt2 inst = stmt3.getInstruction();
      Object rewritten;
      if (inst instanceof AssignStmt) {
         rewritten = (AssignStmt)inst;
      } else if (inst instanceof IdentityNode) {
         rewritten = (IdentityNode)inst;
      } else if (inst instanceof BreakPointStmt) {
         rewritten = (BreakPointStmt)inst;
      } else if (inst instanceof EnterMonitorNode) {
         rewritten = (EnterMonitorNode)inst;
      } else if (inst instanceof ExitMonitorNode) {
         rewritten = (ExitMonitorNode)inst;
      } else if (inst instanceof GotoNode) {
         GotoNode gotoNode = (GotoNode)inst;
         rewritten = gotoNode.copy(this.remapIndices(fn, gotoNode.getLabel()), gotoNode.getPositionAlias());
      } else if (inst instanceof PlaceholderOp) {
         rewritten = (PlaceholderOp)inst;
      } else if (inst instanceof IfNode) {
         IfNode ifNode = (IfNode)inst;
         Stmt3 branch = this.remapIndices(fn, ifNode.getBranch());
         rewritten = ifNode.copy(ifNode.getConditionExpr(), branch, ifNode.getType());
      } else if (inst instanceof InvokeNode) {
         InvokeNode invoke = (InvokeNode)inst;
         List arguments = (List)invoke.getArguments().map(new TupleCopyFn(fn), List$.MODULE$.canBuildFrom());
         rewritten = invoke.copy(invoke.getReceiverOpt(), invoke.getCalleeRef(), arguments, invoke.getType());
      } else if (inst instanceof LookupSwitch) {
         LookupSwitch lookup = (LookupSwitch)inst;
         List labels = (List)lookup.getLabels().map(new StmtCopyFn(fn), List$.MODULE$.canBuildFrom());
         Stmt3 defaultValue = this.remapIndices(fn, lookup.getDefaultValue());
         rewritten = lookup.copy(lookup.getDefaultLabelAlias(), lookup.getKeysAlias(), labels, defaultValue, lookup.getResultTypeAlias());
      } else if (inst instanceof NopOp) {
         rewritten = (NopOp)inst;
      } else if (inst instanceof Return) {
         rewritten = (Return)inst;
      } else if (inst instanceof ReturnVoid) {
         rewritten = (ReturnVoid)inst;
      } else if (inst instanceof TableSwitch) {
         TableSwitch table = (TableSwitch)inst;
         List cases = (List)table.getCases().map(new ClauseCopyFn(fn), List$.MODULE$.canBuildFrom());
         Stmt3 defaultCase = this.remapIndices(fn, table.getDefaultCase());
         rewritten = table.copy(table.getKey(), table.getLow(), table.getHigh(), cases, defaultCase, table.getTarget());
      } else {
         if (!(inst instanceof Throw)) {
            throw new MatchError(inst);
         }

         Throw throwNode = (Throw)inst;
         List handlers = (List)throwNode.getHandlers().map(new TuplePairCopyFn(fn), List$.MODULE$.canBuildFrom());
         rewritten = throwNode.copy(throwNode.copyDefaultException(), handlers, throwNode.copyDefaultTarget());
      }

      // apply$mcII$sp calls the int specialization of fn directly, so the index is not boxed.
      return stmt3.copy((Stmt2)rewritten, fn.apply$mcII$sp(stmt3.getIndex()));
   }

   public Option unapply(Stmt3 stmt) {
      // Gives None for null, otherwise Some of the instruction and its boxed index.
      return (Option)(stmt == null ? None$.MODULE$ : new Some(new Tuple2(stmt.getInstruction(), BoxesRunTime.boxToInteger(stmt.getIndex()))));
   }

   public Stmt3 wrap(Stmt2 stmt, int index) {
      return new Stmt3(stmt, index);
   }

   public Object getInstance() {
      return INSTANCE;
   }

   private StmtRewriter() {
      INSTANCE = this;
   }
}
