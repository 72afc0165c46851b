/*
 * Runs a symbolic interpreter over method bodies. analyzeStep executes one statement against a
 * Summary and returns the successor summaries. A shared PathNavigator steers it: its current digit
 * picks branch directions, setPending records the next position, and explorePath closes a path.
 * analyzeMethod drives rounds of steps from one start summary, keeping at most ten summaries per
 * step, and backtracks the navigator until no path is left, the pool size is reached or one time
 * budget runs out. analyzeGraph folds every class member through StateFolder, threading a
 * SummaryMap and gathering alarms.
 */
package com.dalrinex.javafinch.analysis;

import java.util.Date;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.package$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ObjectRef;

import com.dalrinex.javafinch.xml.AlarmsModule;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.core.JFException;
import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.AssignStmt;
import com.dalrinex.javafinch.expr.BinaryOpExpr;
import com.dalrinex.javafinch.expr.IdentityNode;
import com.dalrinex.javafinch.expr.ClassDecl;
import com.dalrinex.javafinch.expr.EnterMonitorNode;
import com.dalrinex.javafinch.expr.ExitMonitorNode;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.GotoNode;
import com.dalrinex.javafinch.expr.IfNode;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.InvokeNode;
import com.dalrinex.javafinch.expr.BreakPointStmt;
import com.dalrinex.javafinch.expr.LookupSwitch;
import com.dalrinex.javafinch.expr.Method;
import com.dalrinex.javafinch.expr.Operation;
import com.dalrinex.javafinch.expr.NopOp;
import com.dalrinex.javafinch.expr.PlaceholderOp;
import com.dalrinex.javafinch.expr.Return;
import com.dalrinex.javafinch.expr.ReturnVoid;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.TableSwitch;
import com.dalrinex.javafinch.expr.Throw;

/**
 * Symbolic interpreter that walks method bodies statement by statement,
 * producing the set of summaries reachable along the explored paths.
 */

public final class Analyzer2 implements ScalaObject {

    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static Analyzer2 instance = new Analyzer2();

    private final Logger log = new Logger("Analyze");

    public Logger getLog() {
        return this.log;
    }

    /**
     * Runs one statement; stmt_next pairs it with the optional fall-through statement, which only
     * the if case reads, for its label text. An empty result set drops the current path, a call
     * may return several summaries, and every other case returns exactly one.
     */
    public Set analyzeStep(final PathNavigator state, final Tuple2 stmt_next, final Summary s, final SummaryMap map_0, final Option outer) {

        Stmt3 op;
        Option next;
        Summary s2;
        
        op = (Stmt3) stmt_next._1();
        next = (Option) stmt_next._2();
        // Every result below is derived from s2, so each successor has its trace spot moved to the
        // statement just run.
        s2 = s.withDelta(s.getEnv().getScope().withSpot(op));
        this.getLog().logDebug(new RunLabel(op));

        Stmt2 instruction = op.getInstruction();

        // The target is evaluated first, and the right side is evaluated on the summary that step
        // produced, so changes made while evaluating the target are seen by the right side.
        if (instruction instanceof AssignStmt) {

            AbstractValue a;
            Expression l;
            AssignStmt asg;
            Expr3 lhs;
            Expr3 rhs;
            Summary s4;
            Tuple2 kv;

            asg = (AssignStmt) instruction;
            lhs = asg.getLeft();
            rhs = asg.getRight();

            Tuple2 r = Evaluator.instance.evalLvalue(lhs, s2);
            if (r != null) {
                a = (AbstractValue)r._1();
                s4 = (Summary)r._2();
                kv = new Tuple2(a, s4);
            } else {
                // A null pair from the evaluator ends the step with MatchError; the same guard
                // follows every evaluator call below.
                throw new MatchError(r);
            }

            a = (AbstractValue)kv._1();
            Summary s3 = (Summary)kv._2();
            Tuple2 r2 = Evaluator.instance.evalExpr(rhs, s3);
            if (r2 != null) {
                l = (Expression)r2._1();
                s4 = (Summary)r2._2();
                kv = new Tuple2(l, s4);
            } else {
                throw new MatchError(r2);
            }

            l = (Expression)kv._1();
            s4 = (Summary)kv._2();

            Expression expr;
            // A terminal target binds the raw value. Any other target gets the value renamed after
            // the lhs text, resolved against the current trace.
            if (a.isResolved()) expr = l;
            else expr = l.withName(lhs.toString(), s4.getEnv().getScope());

            // Adds the binding target -> value to the environment and copies every other part of
            // s4 unchanged.
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s4.copyWith(s4.getEnv().withEntry(Predef$.MODULE$.any2ArrowAssoc((Object)a).$minus$greater(expr)), s4.resolver(), s4.options(), s4.sources(), s4.links(), s4.marks(), s4.origin()) }));

        } else if (instruction instanceof IdentityNode) {

            AbstractValue a2;
            IdentityNode b;
            Expr3 lhs;
            Expr3 rhs;
            Expression l2;
            Summary s4;
            Tuple2 kv2;

            // Evaluated like an assignment, but the value is always bound as it is, with no
            // renaming even when the target is not resolved.
            b = (IdentityNode) instruction;
            lhs = b.getLeft();
            rhs = b.getRight();

            Tuple2 r_0 = Evaluator.instance.evalLvalue(lhs, s2);
            if (r_0 != null) {
                a2 = (AbstractValue)r_0._1();
                s4 = (Summary)r_0._2();
                kv2 = new Tuple2(a2, s4);
            } else {
                throw new MatchError(r_0);
            }

            a2 = (AbstractValue)kv2._1();
            Summary s3 = (Summary)kv2._2();
            Tuple2 r2_2 = Evaluator.instance.evalExpr(rhs, s3);
            if (r2_2 != null) {
                l2 = (Expression)r2_2._1();
                s4 = (Summary)r2_2._2();
                kv2 = new Tuple2(l2, s4);
            } else {
                throw new MatchError(r2_2);
            }

            l2 = (Expression)kv2._1();
            s4 = (Summary)kv2._2();

            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s4.copyWith(s4.getEnv().withEntry(Predef$.MODULE$.any2ArrowAssoc((Object)a2).$minus$greater(l2)), s4.resolver(), s4.options(), s4.sources(), s4.links(), s4.marks(), s4.origin()) }));

        } else if (instruction instanceof BreakPointStmt) {

            // Breakpoints, monitor enter and monitor exit change nothing beyond the trace spot
            // already set on s2.
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof EnterMonitorNode) {

            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof ExitMonitorNode) {

            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof GotoNode) {

            GotoNode g = (GotoNode) instruction;
            // The label's index becomes the navigator's next position instead of the following
            // statement.
            state.setPending(g.getLabel().getIndex());
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof PlaceholderOp) {

            // Placeholders must be gone before analysis, so meeting one aborts the step.
            throw new JFException("this should've been replaced during transformation");

        } else if (instruction instanceof IfNode) {

            Expression lv;
            IfNode i;
            Stmt3 if_next;
            Summary t;
            Expr3 cond;

            final String true_msg;
            final String false_msg;

            Tuple2 kv3;

            i = (IfNode) instruction;
            cond = i.getCondition();
            if_next = i.getBranch();
            // Label text for the taken branch, built from the start line of the branch statement's
            // target.
            true_msg =  "Goto line " + if_next.getInstruction().getTarget().getStartLine();

            // Label text for the fall-through, from the next statement; with no next statement a
            // fixed error text is used.
            if (!next.isEmpty()) false_msg =  "Goto line " + ((Stmt3)next.get()).getInstruction().getTarget().getStartLine();
            else false_msg =  "Navigation Error: Please report to developer!";

             Tuple2 r_2 = Evaluator.instance.evalExpr(cond, s2);
             if (r_2 != null) {
                lv = (Expression)r_2._1();
                t = (Summary)r_2._2();
                kv3 = new Tuple2(lv, t);
             } else {
                throw new MatchError(r_2);
             }

            lv = (Expression)kv3._1();
            t = (Summary)kv3._2();

            // The navigator digit picks the direction: 1 takes the jump (true), 0 falls through
            // (false). Only digit 1 sets a pending position, namely the jump target's index.
            int state_digit = state.currentDigit();
            if (state_digit == 1) state.setPending(if_next.getIndex());

            // A constant condition lets only the matching direction survive: for example, a
            // condition that evaluates to Constant(1) while the digit is 0 returns the empty set,
            // dropping that path.
            if (lv.equals(new Constant(1))) {
                if (state_digit == 1) return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { t.withDelta(t.getEnv().getScope().addLabel(new StringBuilder().append("[EVALED ").append(Evaluator.instance.describe(cond, true)).append("] ").append(true_msg).toString())) }));
                else return (Set)Predef$.MODULE$.Set().apply(Nil$.MODULE$);

            } else if (lv.equals(new Constant(0))) {
                if (state_digit == 0) return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { t.withDelta(t.getEnv().getScope().addLabel(new StringBuilder().append("[EVALED ").append(Evaluator.instance.describe(cond, false)).append("] ").append(false_msg).toString())) }));
                else return (Set)Predef$.MODULE$.Set().apply(Nil$.MODULE$);

            } else {

                String msg;
                boolean random;
                Option t_opt;
                Tuple2 kv4;

                // For a symbolic binary comparison, evalPair gets the chosen direction, the
                // operator and both operands, and is evaluated on s2, not t. It returns an
                // optional summary and a flag. Any other symbolic condition keeps t with the flag
                // false.
                if (cond instanceof ExpNode && ((ExpNode)cond).getExpr() instanceof BinaryOpExpr) {

                    BinaryOpExpr b2;
                    Tuple2 r2_3;

                    b2 = (BinaryOpExpr) ((ExpNode)cond).getExpr();

                    r2_3 = Evaluator.instance.evalPair(state_digit == 1, b2.getOperator(), b2.getLeft(), b2.getRight(), s2);

                    if ((r2_3 != null)) {

                        t_opt = (Option)r2_3._1();
                        random = BoxesRunTime.unboxToBoolean(r2_3._2());
                        kv4 = new Tuple2(t_opt, BoxesRunTime.boxToBoolean(random));

                    } else {
                        throw new MatchError(r2_3);
                    }

                } else {

                    Some s_s;
                    Tuple2 tuple2;

                    s_s = new Some(t);
                    tuple2 = new Tuple2(s_s, BoxesRunTime.boxToBoolean(false));
                    kv4 = tuple2;
                }

                if (kv4 != null) {
                    t_opt = (Option)kv4._1();
                    random = BoxesRunTime.unboxToBoolean(kv4._2());

                    Tuple2 kv5;
                    kv5 = new Tuple2(BoxesRunTime.boxToInteger(state_digit), BoxesRunTime.boxToBoolean(random));

                    // An empty option means evalPair found the chosen direction impossible, so the
                    // path is dropped.
                    if (t_opt.isEmpty()) return (Set)Predef$.MODULE$.Set().apply(Nil$.MODULE$);

                    if (kv5 != null) {

                        boolean random2;
                        int q;

                        q = BoxesRunTime.unboxToInt(kv5._1());
                        random2 = BoxesRunTime.unboxToBoolean(kv5._2());

                        // The label follows the digit. A true flag gives "[ASSUME cond] Goto line
                        // N", with the condition described for that direction. A false flag gives
                        // "[RANDOM] Goto line N"; for example, digit 1 with flag false labels the
                        // jump "[RANDOM]" plus true_msg. A digit other than 0 or 1 throws
                        // MatchError.
                        switch (q) {
                            case 0:
                                if (random2) {
                                    msg = new StringBuilder().append("[ASSUME ").append(Evaluator.instance.describe(cond, false)).append("] ").append(false_msg).toString();
                                } else if (!random) {
                                    msg = new StringBuilder().append("[RANDOM] ").append(false_msg).toString();
                                } else {
                                    throw new MatchError(kv5);
                                }
                                break;
                            case 1:
                                if (random2) {
                                    msg = new StringBuilder().append("[ASSUME ").append(Evaluator.instance.describe(cond, true)).append("] ").append(true_msg).toString();
                                } else if (!random) {
                                    msg = new StringBuilder().append("[RANDOM] ").append(true_msg).toString();
                                } else {
                                    throw new MatchError(kv5);
                                }
                                break;
                            default:
                                throw new MatchError(kv5);
                        }

                        String msg2 = msg;

                        // The surviving summary, from evalPair or t, carries the label in its
                        // trace.
                        return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { ((Summary)t_opt.get()).withDelta(((Summary)t_opt.get()).getEnv().getScope().addLabel(msg2)) }));

                    } else {
                        throw new MatchError(kv5);
                    }

                } else {
                    throw new MatchError(kv4);
                }

            }

        } else if (instruction instanceof InvokeNode) {

            InvokeNode in3;
            List args;
            Option block;
            Operation meth;

            final int sd_0;
            Summary t;

            in3 = (InvokeNode) instruction;
            block = in3.getReceiver();
            meth = in3.getCallee();
            args = in3.getArguments();

            Set calls;

            // A call with no receiver: evalIteration yields pairs whose second part is a Summary,
            // one per call outcome.
            if (block.isEmpty()) {

                calls = Evaluator.instance.evalIteration(meth, map_0, outer, s2);
                // The digit is consulted only when some outcome threw. Otherwise mode 0 keeps the
                // normal outcomes. For example, digit 1 with one throwing outcome makes
                // BranchExpander keep only the outcomes that threw.
                sd_0 = calls.exists(new PendingStateFilter()) ? state.currentDigit() : 0;

                return (Set)calls.flatMap(new BranchExpander(state, args, sd_0), Set$.MODULE$.canBuildFrom());

            } else {

                AbstractValue handle;
                Tuple2 tuple2_0;

                // The receiver is evaluated as an lvalue first, and its summary is the one
                // evalIteration starts from.
                Tuple2 tuple2 = Evaluator.instance.evalLvalue((Expr3)block.get(), s2);

                if (tuple2 != null) {
                    tuple2_0 = new Tuple2(tuple2._1(), tuple2._2());
                } else {
                    throw new MatchError(tuple2);
                }

                handle = (AbstractValue)tuple2_0._1();
                t = (Summary)tuple2_0._2();

                calls = Evaluator.instance.evalIteration(meth, map_0, outer, t);
                // The same thrown-value test picks the mode here; PathExpander also gets the
                // receiver and its evaluated handle.
                sd_0 = calls.exists(new UnresolvedStateFilter()) ? state.currentDigit() : 0;

                return (Set)calls.flatMap(new PathExpander(state, block, args, handle, sd_0), Set$.MODULE$.canBuildFrom());

            }

        } else if (instruction instanceof LookupSwitch) {

            // Only the default target becomes the next position; the other switch cases are not
            // followed.
            state.setPending(((LookupSwitch)instruction).getDefaultValue().getIndex());
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof NopOp) {
            
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof Return) {

            Expression e;
            Expression l;
            Tuple2 r_3;
            Summary s3;

            Expr3 ret;

            Tuple2 rv_ret;

            ret = ((Return) instruction).getTarget4();

            // The path is ended before the return value is evaluated. The resolved value becomes
            // the summary's return value.
            state.explorePath();

            r_3 = Evaluator.instance.evalExpr(ret, s2);
            if (r_3 != null) {
                e = (Expression)r_3._1();
                s3 = (Summary)r_3._2();
                rv_ret = new Tuple2(e, s3);
            } else {
                throw new MatchError(r_3);
            }

            e = (Expression)rv_ret._1();
            s2 = (Summary)rv_ret._2();
            // The returned expression is resolved against the scope after its own evaluation.
            l = e.resolve(s2.getEnv().getScope());

            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2.copyWith(s2.getEnv().withReturn(new Some(l)), s2.resolver(), s2.options(), s2.sources(), s2.links(), s2.marks(), s2.origin()) }));

        } else if (instruction instanceof ReturnVoid) {

            // A void return closes the path and keeps the summary unchanged.
            state.explorePath();
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof TableSwitch) {

            state.setPending(((TableSwitch)instruction).getDefaultCase().getIndex());
            return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { s2 }));

        } else if (instruction instanceof Throw) {

            Summary t;
            Throw th;
            Expr3 a2;
            List catches;

            Tuple2 e_t;

            th = (Throw) instruction;
            a2 = th.getException();
            catches = th.getHandlers();

            Tuple2 r2_4 = Evaluator.instance.evalExpr(a2, s2);
            if (r2_4 != null) {
                e_t = new Tuple2(r2_4._1(), r2_4._2());
            } else {
                throw new MatchError(r2_4);
            }

            Expression e = (Expression)e_t._1();
            t = (Summary)e_t._2();

            // The throw's own handler list is searched. With no match the path closes and the
            // summary keeps the exception as its focus. With a match the handler's index becomes
            // the next position and the path continues.
            Option s3 = Evaluator.instance.findCatch(e, catches);
            if (s3.isEmpty()) {

                state.explorePath();
                return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { t.withFocus(e) }));
            } else {

                state.setPending(((Stmt3)s3.get()).getIndex());
                return (Set)Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { t }));
            }

        } else {

            // Any other instruction type stops the step with MatchError.
            throw new MatchError(instruction);
        }

    }

    /**
     * Follows gotos and nops until reaching a statement that is neither, taking at most one step
     * more than there are statements, so a cycle of gotos and nops ends. A nop steps to index + 1,
     * so statements must be ordered by index.
     */
    public final Stmt3 resolveNext(final Stmt3 op, final List statements) {

        Stmt3 match;
        Boolean cont = true;
        int steps = 0;

        match = op;
        // With 3 statements the loop runs at most 4 times, for steps 0 to 3. Whatever statement
        // match holds then is returned, even a goto or nop.
        while (cont && steps++ <= statements.length()) {
            if (match.getInstruction() instanceof GotoNode) {
                match = ((GotoNode)match.getInstruction()).getLabel();
            } else if (match.getInstruction() instanceof NopOp) {
                // The following statement is looked up by position in the list, not by searching
                // for an index.
                match = (Stmt3)statements.apply(match.getIndex() + 1);
            } else {
                cont = false;
            }
        }

        return match;
    }

    /**
     * Both defaults always return None.
     */
    public Option defaultLabel() {
        return None$.MODULE$;
    }

    public Option defaultTarget() {
        return None$.MODULE$;
    }

    /**
     * Explores one method in rounds and returns each collected summary mapped through
     * PathSuffixSelector.
     */
    public List analyzeMethod(final Method m, final SummaryMap map, final Option outer) {

        List exc;
        int maxLines;
        PathNavigator state;
        Summary start;

        // The list from getParameterTypes is used as the statement sequence: its length bounds
        // positions, and it goes to NextStepExpander.
        exc = m.getParameterTypes();
        // The last valid position; for 5 entries it is 4.
        maxLines = exc.length() - 1;

        state = new PathNavigator();
        // Every round starts from this same summary: empty, with its trace set to
        // the default trace at m's position.
        start = SummaryOps.instance.createEmpty().withDelta(TraceCompanion.instance.getDefaultTrace().addEvent(m.getReturnType()));

        // One start time covers every round. If the timeout is 1000 ms and round one takes 800 ms,
        // all later rounds share the remaining 200 ms.
        long startTime = new Date().getTime();

        List _r = List$.MODULE$.empty();
        List result_set = List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { start }));

        // shared with NextStepExpander, so it is updated in place
        ObjectRef f = new ObjectRef(state.advance());

        // i grows only after a successful backtrack, so it counts the rounds begun after the
        // first.
        for (int i = 0;
             (new Date().getTime() - startTime) < Config.instance.getTimeoutMillis() && i < Config.instance.getCurrentPoolSize();) {

            this.getLog().logInfo(new NavigationBeginMessage());

            while ((new Date().getTime() - startTime) < Config.instance.getTimeoutMillis()) {

                // None means the navigator has no next position, which ends the round.
                if (f.elem.equals(None$.MODULE$)) break;

                // Each summary takes one step at the position held in f, and all results are
                // gathered.
                result_set = (List)result_set.flatMap(new NextStepExpander(map, outer, exc, maxLines, state, f), List$.MODULE$.canBuildFrom());
                // When no summary survives, the current path is closed.
                if (result_set.isEmpty()) state.explorePath();

                // limit the result set to 10 states
                result_set = result_set.take(10);
        
                // Fetches the position for the next step after the results have been capped.
                f.elem = state.advance();
        
                // position past the last statement
                if (!f.elem.equals(None$.MODULE$) && BoxesRunTime.unboxToInt(((Option)f.elem).get()) >= exc.length()) {
                    // A position at or past the end closes the path and fetches a new position.
                    state.explorePath();
                    f.elem = state.advance();
                }
            }
    
            // isDone separates a round that finished from one cut short by the timeout.
            if (state.isDone()) this.getLog().logInfo(new NavigationEndMessage());
            else this.getLog().logInfo(new PrematureEndMessage());
    
            // collect this round's results
            _r = (List)result_set.$plus$plus(_r, List$.MODULE$.canBuildFrom());
    
            // reset result_set
            result_set = List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[] { start }));
    
            // On a successful backtrack the next round starts from the same start summary.
            // Otherwise i is set to the pool size, so the loop exits.
            if (state.backtrack()) {
                f.elem = state.advance();
                ++i;
  
            } else {
                i =  Config.instance.getCurrentPoolSize();
            }
    
        }

        // Each collected summary is printed before the final mapping.
        _r.foreach(new AnalysisResultPrinter());

        return (List) _r.map(new PathSuffixSelector(), List$.MODULE$.canBuildFrom());
    }
    
    /**
     * Analyzes every member of c in list order and returns the final SummaryMap with the folded
     * alarms.
     */
    public Tuple2 analyzeGraph(final ClassDecl c, final Option parent, final Option outer) {

        Map attrs;
        Set keys;
        List all_methods;
        SummaryMap parent_summary_map;
        Tuple2 tuple2_2;

        attrs = c.getAttributes();
        keys = attrs.keySet();
        all_methods = c.getMembers();

        this.getLog().logMsg(new AnalyzeOrderLogMessage(all_methods));

        // With no parent map, DefaultStateSupplier provides the starting map.
        parent_summary_map = (SummaryMap)parent.getOrElse(new DefaultStateSupplier());

        try {

            Tuple2 tuple3;
            Tuple2 _r_0;
    
            Tuple2 tuple2;

            tuple2 = new Tuple2(parent_summary_map, package$.MODULE$.Iterable().empty());
            // Each member updates the pair of SummaryMap and alarm collection, and the result
            // feeds the next member.
            _r_0 = (Tuple2)all_methods.foldLeft(tuple2, new StateFolder(c, outer, attrs, keys));

            if (_r_0 != null) {
                SummaryMap finalSummaryMap;
                scala.collection.Iterable alarms;
                Tuple2 tuple2_0;
    
                finalSummaryMap = (SummaryMap) _r_0._1();
                alarms = (scala.collection.Iterable)_r_0._2();
                // The collected alarms are merged by foldAlarms before being returned.
                tuple2_0 = new Tuple2(finalSummaryMap, AlarmsModule.instance.foldAlarms(alarms));

                tuple3 = tuple2_0;
            } else {
                throw new MatchError(_r_0);
            }

            tuple2_2 = tuple3;

        } catch (Exception e) {
    
            // Any exception is printed rather than rethrown, and the result becomes an empty map
            // with an empty list.
            Predef$.MODULE$.println(e.toString());
            e.printStackTrace();
    
            tuple2_2 = new Tuple2(SummaryMapObject.instance.getEmptyMap(), List$.MODULE$.empty());
        }

        return tuple2_2;
    }

    private Analyzer2() {
    }

}
