/*
 * Keeps an immutable list of TwoSidedState constraints and packages it as a Scala Product with one
 * element, so equality, hashing and printing all follow the list. Every operation returns a new
 * Constraints through ofList and never changes an existing one. checkAdd does a cheap textual
 * contradiction test, solve hands the whole list to a Choco CP model and solver, eliminate keeps
 * the constraints linked by shared variables, and removeMatching filters the list with a predicate
 * before checking it against another set. The shared empty instance and the logger come from the
 * ConstraintsContext singleton.
 */
package com.dalrinex.javafinch.analysis;

import choco.cp.model.CPModel;
import choco.cp.solver.CPSolver;
import choco.kernel.common.logging.ChocoLogging;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.core.Logger;

import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Constraints implements Product, ScalaObject, Serializable {
    /**
     * Holds the full constraint list, newest first, since add prepends.
     */
    private final List empty;

    public static final Constraints emptyConstraints() {
        return ConstraintsContext.INSTANCE.getEmpty();
    }

    public static final Logger engine() {
        return ConstraintsContext.INSTANCE.getEngine();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Constraints(List empty) {
        this.empty = empty;
        Product$class.$init$(this);
    }

    public List getList() {
        return this.empty;
    }

    /**
     * Prepends with ::, so the newest constraint sits at the head; duplicates are kept, and
     * checkAdd is not run here.
     */
    public Constraints add(TwoSidedState constraint) {
        return this.ofList(this.getList().$colon$colon(constraint));
    }

    public Constraints join(Constraints c) {
        // The result lists c's constraints first, then this one's: with this=[a] and c=[b], the
        // result is [b, a].
        return this.ofList((List) c.getList().$plus$plus(this.getList(), List$.MODULE$.canBuildFrom()));
    }

    public boolean isEmpty() {
        return this.getList().isEmpty();
    }

    public Set toSet() {
        return this.getList().toSet();
    }

    // Yields None when the constraint directly contradicts one already present.
    public Option checkAdd(final TwoSidedState constraint) {
        // When the config switch is off, no check runs and Some(this) comes back. Either way the
        // returned set is the existing one, without the new constraint, so the caller still has to
        // add it.
        if (Config.instance.isEnabled()) {
            boolean conflict;
            if (constraint instanceof LessThan) {
                final LessThan lt = (LessThan) constraint;
                final Expression lhs = lt.left();
                final Expression rhs = lt.right();
                // A < B conflicts with A >= B or with B <= A, the same relation written the other
                // way round. Only structurally equal entries count, so x < 5 against x >= 4 is not
                // caught.
                conflict = this.getList().contains(new GreaterOrEqual(lhs, rhs)) || this.getList().contains(new LessThanOrEqual(rhs, lhs));
            } else if (constraint instanceof GreaterThan) {
                final GreaterThan gt = (GreaterThan) constraint;
                final Expression lhs2 = gt.left();
                final Expression rhs2 = gt.right();
                conflict = this.getList().contains(new LessThanOrEqual(lhs2, rhs2)) || this.getList().contains(new GreaterOrEqual(rhs2, lhs2));
            } else if (constraint instanceof LessThanOrEqual) {
                final LessThanOrEqual le = (LessThanOrEqual) constraint;
                final Expression lhs3 = le.left();
                final Expression rhs3 = le.right();
                conflict = this.getList().contains(new GreaterThan(lhs3, rhs3)) || this.getList().contains(new LessThan(rhs3, lhs3));
            } else if (constraint instanceof GreaterOrEqual) {
                final GreaterOrEqual ge = (GreaterOrEqual) constraint;
                final Expression lhs4 = ge.left();
                final Expression rhs4 = ge.right();
                conflict = this.getList().contains(new LessThan(lhs4, rhs4)) || this.getList().contains(new GreaterThan(rhs4, lhs4));
            } else if (constraint instanceof EqualCond) {
                final EqualCond eq = (EqualCond) constraint;
                final Expression lhs5 = eq.left();
                final Expression rhs5 = eq.right();
                // Equality conflicts only with a NotEqual on the same pair, in either order.
                conflict = this.getList().contains(new NotEqual(lhs5, rhs5)) || this.getList().contains(new NotEqual(rhs5, lhs5));
            } else if (constraint instanceof NotEqual) {
                final NotEqual ne = (NotEqual) constraint;
                final Expression lhs6 = ne.left();
                final Expression rhs6 = ne.right();
                conflict = this.getList().contains(new EqualCond(lhs6, rhs6)) || this.getList().contains(new EqualCond(rhs6, lhs6));
            } else if (constraint instanceof NullCheck) {
                // A null check conflicts with a NotNull on the same term.
                conflict = this.getList().contains(new NotNull(((NullCheck) constraint).left()));
            } else {
                if (!(constraint instanceof NotNull)) {
                    // Any other TwoSidedState subtype throws MatchError.
                    throw new MatchError(constraint);
                }
                final Expression term = ((NotNull) constraint).left();
                // Unlike the other cases, this one runs a TermMatcher predicate over every
                // existing constraint instead of looking up one equal entry.
                conflict = this.getList().exists(new TermMatcher(this, term));
            }
            if (conflict) {
                ConstraintsContext.INSTANCE.getEngine().logDebug(new LwCheckFound(this, constraint));
                return None$.MODULE$;
            }
        }
        return new Some(this);
    }

    public Option checkCompatible(final Constraints another) {
        // Returns None as soon as any constraint of another satisfies the UnmatchedPredicate built
        // from this; an empty another always gives Some(this).
        return another.getList().exists(new UnmatchedPredicate(this)) ? None$.MODULE$ : new Some(this);
    }

    public Option solve() {
        Option result;
        // An empty list counts as satisfiable without building a model.
        if (this.getList().isEmpty()) {
            result = new Some(this);
        } else {
            ConstraintsContext.INSTANCE.getEngine().logDebug(new ConstraintsDump(this));
            // Silences Choco's logging before the model is built.
            ChocoLogging.toSilent();
            final CPModel model = new CPModel();
            // Each constraint is posted into the model by ConstraintPoster; resetVariables runs
            // only after every constraint has been posted.
            this.getList().foreach(new ConstraintPoster(this, model));
            ChocoConverter.instance.resetVariables();
            final CPSolver solver = new CPSolver();
            // The solver's time limit comes from Config.getMaxIterations.
            solver.setTimeLimit(Config.instance.getMaxIterations());
            solver.read(model);
            ConstraintsContext.INSTANCE.getEngine().logDebug(new SolverStatus(this, solver));
            ConstraintsContext.INSTANCE.getEngine().logDebug(new SolvingBeginMessage(this));
            // Option.apply turns a null result from solve() into None, and SolveFallback then logs
            // and supplies true, so an undecided search keeps the constraints.
            final Boolean satisfiable = (Boolean) Option$.MODULE$.apply(solver.solve()).getOrElse(new SolveFallback(this));
            ConstraintsContext.INSTANCE.getEngine().logDebug(new SolvingEndMessage(this, satisfiable));
            // Some(this) only when the solver reports true.
            result = Predef$.MODULE$.Boolean2boolean(satisfiable) ? new Some(this) : None$.MODULE$;
        }
        return result;
    }

    // Collects the groups sharing variables with the given set, then repeats for the variables they bring in.
    private List mergeGroups(final Set variables, final Map groups) {
        // Each round passes only nonInter down to the recursive call, so a group is taken at most
        // once.
        final Tuple2 parts = groups.partition(new IntersectsSet(this, variables));
        if (parts != null) {
            final Tuple2 split = new Tuple2(parts._1(), parts._2());
            final Map inter = (Map) split._1();
            final Map nonInter = (Map) split._2();
            // If no group intersects, reduceOption is empty and EmptyPairFactory supplies the pair
            // instead.
            final Tuple2 merged = (Tuple2) inter.reduceOption(new MergePairs(this)).getOrElse(new EmptyPairFactory(this));
            if (merged != null) {
                final Tuple2 mergedSplit = new Tuple2(merged._1(), merged._2());
                final Set resSet = (Set) mergedSplit._1();
                final List resList = (List) mergedSplit._2();
                // Only variables not already searched drive the next round; when the merge brings
                // in nothing new, recursion stops and the collected list is returned.
                final Set remainingSet = (Set) resSet.$minus$minus(variables);
                return remainingSet.isEmpty() ? resList
                        : (List) resList.$plus$plus(this.mergeGroups(remainingSet, nonInter), List$.MODULE$.canBuildFrom());
            }
            throw new MatchError(merged);
        }
        throw new MatchError(parts);
    }

    public Constraints eliminate(final Set variables) {
        // The search starts from the given variables together with every variable CollectVariables
        // gathers from the list.
        final Set allVars = (Set) variables.$plus$plus((Set) this.getList().foldLeft(Predef$.MODULE$.Set().empty(), new CollectVariables(this)), Set$.MODULE$.canBuildFrom());
        // Constraints whose ConstraintVariables key is equal end up in one group list.
        final Map groups = this.getList().groupBy(new ConstraintVariables(this));
        return this.ofList(this.mergeGroups(allVars, groups));
    }

    // Folds the list through the predicate; the flag in the result aborts with None.
    public Option removeMatching(final Function1 pred, final Constraints another) {
        // The fold starts with an empty list and a false flag; ConstraintSimplifier produces the
        // rebuilt list and the flag.
        final Tuple2 folded = (Tuple2) this.getList().foldLeft(new Tuple2(List$.MODULE$.empty(), BoxesRunTime.boxToBoolean(false)), new ConstraintSimplifier(this, pred));
        if (folded != null) {
            final Tuple2 split = new Tuple2(folded._1(), folded._2());
            final List newList = (List) split._1();
            final boolean nullCheck = BoxesRunTime.unboxToBoolean(split._2());
            final Constraints newConstraints = this.ofList(newList);
            // A set flag gives None at once. Otherwise newConstraints must pass checkCompatible
            // with another, then ConstraintCombiner and ConstraintOption; an empty chain gives
            // None, else Some(newConstraints). The combined value itself is dropped.
            return nullCheck ? None$.MODULE$ : newConstraints.checkCompatible(another)
                    .map(new ConstraintCombiner(this, another))
                    .flatMap(new ConstraintOption(this))
                    .isEmpty() ? None$.MODULE$ : new Some(newConstraints);
        }
        throw new MatchError(folded);
    }

    public List toList() {
        return this.getList();
    }

    public Constraints ofList(final List list) {
        return new Constraints(list);
    }

    @Override
    public int hashCode() {
        // The hash is built from the product element, the list, so equal lists hash alike.
        return ScalaRunTime$.MODULE$._hashCode((Product) this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString((Product) this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            // Equal when the other object is a Constraints with an equal list and its canEqual
            // accepts this.
            if (!(o instanceof Constraints ? this.sameList(((Constraints) o).getList()) ? ((Constraints) o).canEqual(this) : false : false)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Constraints";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(final int index) {
        if (index == 0) {
            return this.getList();
        }
        // Any index other than 0 throws.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    public boolean canEqual(final Object o) {
        return o instanceof Constraints;
    }

    private final boolean sameList(final List list) {
        final List own = this.getList();
        // Null-safe list comparison: null matches only null.
        return list == null ? own == null : list.equals(own);
    }
}
