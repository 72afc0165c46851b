package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.ArrayRef;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;
import com.dalrinex.javafinch.analysis.expression.DirectTarget;
import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.ExternalKind;
import com.dalrinex.javafinch.analysis.expression.FieldRef;
import com.dalrinex.javafinch.analysis.expression.FormulaKind;
import com.dalrinex.javafinch.analysis.expression.LazyKind;
import com.dalrinex.javafinch.analysis.expression.PairBody;
import com.dalrinex.javafinch.analysis.expression.Placeholder;
import com.dalrinex.javafinch.analysis.expression.Quantifier;
import com.dalrinex.javafinch.analysis.expression.Target;
import com.dalrinex.javafinch.analysis.expression.TransformKind;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.resolution.LeakReporter;
import com.dalrinex.javafinch.resolution.Resolver;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.xml.Alarms;

import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.Iterator;
import scala.collection.SetLike;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.Subtractable;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.MapLike;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.math.Ordering;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * Immutable summary of an analysis state.
 */
public class Summary implements Product, ScalaObject, Serializable {
/**
 * Memory whose copyWith slots are, in order: values map, resources set, frame (constraints),
 * scope, return value and thrown value.
 */
private final Memory      env;
private final Resolver              resolver;
private final Alarms             options;
/**
 * List of (MethodSig, List) pairs; withSourceFile prepends to it and mergeWith replaces it with
 * the filtered, rewritten entries.
 */
private final List sources;
/**
 * List of (source, target) Tuple2 pairs, newest first, as prepended by withLink.
 */
private final List   links;
private final List   marks;
/**
 * prune sets this to Some of the frame the memory had before its constraints were eliminated, but
 * only in strict mode.
 */
private final Option origin;
    
/**
 * The static helpers all delegate to the shared SummaryOps.instance and keep no state of their
 * own.
 */
public static final Logger logger() {
    return SummaryOps.instance.getName();
}

public static final Summary empty() {
    return SummaryOps.instance.createEmpty();
}

public static final Ordering ordering() {
    return SummaryOps.instance.getOrdering();
}

/**
 * Delegates to SummaryOps.mergeSummaries, the same call merge uses to combine the source lists of
 * two summaries.
 */
public static final List intersect(
        List xs,
        List ys) {
    return SummaryOps.instance.mergeSummaries(xs, ys);
}

/**
 * Delegates to SummaryOps.mergeSummaryLists rather than to mergeSummaries.
 */
public static final List union(
        List xs,
        List ys) {
    return SummaryOps.instance.mergeSummaryLists(xs, ys);
}

/**
 * Iterates the seven values that productElement returns, in index order 0 to 6.
 */
@Override public Iterator productIterator() {
    return Product$class.productIterator(this);
}

@Override public Iterator  productElements() {
    return Product$class.productElements(this);
}

public Memory getEnv() {
    return this.env;
}

public Resolver getResolver() {
    return this.resolver;
}

public Alarms getOptions() {
    return this.options;
}

public List getSources() {
    return this.sources;
}

public List getLinks() {
    return this.links;
}

public List getMarks() {
    return this.marks;
}

public Option getOrigin() {
    return this.origin;
}

@Override
public String toString() {
    // Prints only the header, memory, resolver and sources; options, links, marks and origin do
    // not appear.
    StringBuilder o = new StringBuilder();

    o.append("[Summary]").append("\n");
    o.append(getEnv());
    o.append(getResolver());
    o.append(getSources());
    o.append("\n");

    return o.toString();
}

/**
 * Merges the memory, resolver and sources of two summaries.
 *
 * @return a merged summary
 */
public Summary merge(Summary other) {
    // Memory and resolver combine through their own merge methods, and sources through
    // SummaryOps.mergeSummaries. Options, links, marks and origin are taken from this summary, so
    // those of other are dropped.
    Memory newMemory  = this.getEnv().merge(other.getEnv());
    Resolver newResolver      = this.getResolver().merge(other.getResolver());
    List newSources  = SummaryOps.instance.mergeSummaries(this.getSources(), other.getSources());
    return this.copyWith(
            newMemory, newResolver, this.options(), newSources, this.links(), this.marks(), this.origin()
    );
}

/**
 * Keys of the values map selected by the return value, when it is a placeholder or a deferred link.
 */
private Set keysFor(Memory env) {
    // Empty set when there is no return value, or it is neither a Placeholder nor a DeferredLink.
    Set result;
    // A missing return value yields the empty set, so prune then roots only the entries that
    // ResolvedEntryFilter accepts.
    if (env.getReturnValue().isEmpty()) {
        result = Predef$.MODULE$.Set().empty();
    } else {
        Expression nf = (Expression) env.getReturnValue().get();
        if (nf instanceof Placeholder) {
            Placeholder loc = (Placeholder) nf;
            // The filtered map keeps the original keys, so keySet gives handles of env and not
            // copies.
            result =((MapLike)((MapLike) env.getValues()).filterKeys(
                    new ReferenceFilter(this, loc))).keySet();
        } else if (nf instanceof DeferredLink) {
            DeferredLink dl = (DeferredLink) nf;
            result =((MapLike)((MapLike) env.getValues()).filterKeys(
                    new SummaryPredicate(this, dl))).keySet();
        } else {
            result =Predef$.MODULE$.Set().empty();
        }
    }
    return result;
}

/**
 * Copies into {@code result} every handle reachable from {@code handles} in {@code env}.
 */
private Memory propagate(
        Set handles,
        Memory result,
        Memory env) {
    // Worklist loop: the head of handles is taken each turn. A handle already present in result is
    // skipped, which is how cycles in the value graph terminate. Otherwise its value is copied
    // over and, for a Placeholder or DeferredLink value, the keys of env whose values match it are
    // added to the remaining work. The loop returns result once the set is empty.
    while (true) {
        Option t = ((TraversableLike) handles).headOption();
        if (t instanceof Some) {
            AbstractValue handle = (AbstractValue) ((Some)t).x();
            if (result.containsKey(handle)) {
                handles = (Set) ((TraversableLike) handles).tail();
            } else {
                // env.voidType() is the fallback when handle has no entry, so an unknown root
                // still gets an entry in result.
                Expression value = env.lookup(handle, env.voidType());
                result = result.withEntry(Predef$.MODULE$.any2ArrowAssoc(handle).$minus$greater(value));
                if (value instanceof Placeholder) {
                    // The union is taken after dropping the head; because result already contains
                    // the head, re-adding it later is ignored on the next pass.
                    handles = (Set) ((GenSetLike) ((TraversableLike) handles).tail()).union((GenSet)
                            ((MapLike)((MapLike) env.getValues()).filterKeys(
                                    new ValueMatchFilter(this, value))).keySet()
                    );
                } else if (value instanceof DeferredLink) {
                    handles = (Set) ((GenSetLike) ((TraversableLike) handles).tail()).union((GenSet)
                            ((MapLike)((MapLike) env.getValues()).filterKeys(
                                    new ValueMatchPredicate(this, value))).keySet()
                    );
                } else {
                    handles = (Set) ((TraversableLike) handles).tail();
                }
            }

        } else if (None$.MODULE$.equals(t)) {
            return result;
        } else {
            throw new MatchError(t);
        }
    }
}

/**
 * Folds the list, starting from index 0, into a map.
 */
private Map numberEntries(List sources) {
    // The fold starts from the pair (0, empty map) and IndexedValueFolder threads the counter
    // through each element. Only the map half of the final pair is returned; the counter is
    // discarded.
    Tuple2 temp = (Tuple2) sources.foldLeft(
            new Tuple2(BoxesRunTime.boxToInteger(0), Predef$.MODULE$.Map().empty()),
            new IndexedValueFolder(this));
    if (temp != null) {
        Map map = (Map)temp._2();
        return map;
    } else throw new MatchError(temp);
}

/**
 * Returns the entries (not only the keys) of the values map that ResolvedFilter accepts; mergeWith
 * passes the result to both resolvers as newMarks.
 */
private Map keysOf(Memory memory) {
    return ((MapLike) memory.getValues()).filterKeys(new ResolvedFilter(this));
}

/**
 *
 * goal is to reduce the memory graph.
 */
public Summary prune() {
    // a temporary garbage collection

    Set stack = keysFor(this.getEnv());
    // Roots are the keys accepted by ResolvedEntryFilter plus the keys selected by the return value. With
    // no return value, or one that is neither a Placeholder nor a DeferredLink, only the filtered
    // keys are roots.
    Set initial = (Set) ((GenSetLike) ((MapLike)((MapLike) this.getEnv().getValues()).filterKeys(new ResolvedEntryFilter(this))).keySet()).union((GenSet) stack);
    // Starts from a copy of the memory with an empty values map but the same resources, frame,
    // scope, return value and thrown value. propagate then refills the values with the reachable
    // entries only, so every unreachable entry is dropped.
    Memory env = this.propagate(
            initial,
            this.getEnv().copyWith(
                    Predef$.MODULE$.Map().empty(),
                    this.getEnv().getResources(),
                    this.getEnv().getFrame(),
                    this.getEnv().getScope(),
                    this.getEnv().getReturnValue(),
                    this.getEnv().getThrown()),
            this.getEnv());

    // keep only the constraints over the values still present
    final Set maintained = (Set) ((TraversableOnce) env.getValues()).foldLeft(
            Predef$.MODULE$.Set().empty(),
            new KeyUnionFolder(this));
    // Constraints mentioning anything outside the set that KeyUnionFolder gathered from the
    // surviving entries are eliminated from the frame.
    final Constraints constraintsP = env.getFrame().eliminate(maintained);
    // Only the frame changes here; the values reachable from propagate are kept as they are.
    final Memory envP = env.copyWith(
            env.getValues(),
            env.getResources(),
            constraintsP,
            env.getScope(),
            env.getReturnValue(),
            env.getThrown());
    // Nodes that are neither a surviving value nor the return value, relabelled through RelabelMapper.
    final Set heap = (Set) ((SetLike)((GenSetLike) envP.getResources()).diff(
            envP.getReturnValue().isEmpty()
                    ? ((TraversableOnce) ((scala.collection.MapLike) envP.getValues()).values()).toSet()
                    : (GenSet) ((GenSetLike) ((TraversableOnce) ((scala.collection.MapLike) envP.getValues()).values()).toSet()).$plus(envP.getReturnValue().get()))).map(
            new RelabelMapper(this, envP),
            Set$.MODULE$.canBuildFrom());

    // The new resources are the old resources minus the relabelled heap, each one mapped through
    // ProjectionMapper in the pruned memory.
    final Set heapP = (Set) ((SetLike)((GenSetLike) envP.getResources()).diff(heap)).map(
            new ProjectionMapper(this, envP),
            Set$.MODULE$.canBuildFrom());
    // Only the resources change in this last copy; values, frame, scope, return value and thrown
    // value are carried over from envP.
    final Memory envPP = envP.copyWith(
            envP.getValues(),
            heapP,
            envP.getFrame(),
            envP.getScope(),
            envP.getReturnValue(),
            envP.getThrown());
    // The lost resources (heap) are reported as leaks at the end of the path.
    final Alarms options = LeakReporter.INSTANCE.report(this.getOptions(), heap, envPP.getScope());

    // Both branches install the pruned memory, the updated alarms and the unchanged resolver,
    // sources, links and marks. They differ only in origin: strict mode records env.getFrame(),
    // the frame from before eliminate ran, while the other mode keeps the current origin.
    if (Config.instance.isStrictMode()) {
        return this.copyWith(
                envPP,
                this.getResolver(),
                options,
                this.getSources(),
                this.getLinks(),
                this.getMarks(),
                new Some(env.getFrame())
        );
    } else {
        return this.copyWith(
                envPP,
                this.getResolver(),
                options,
                this.getSources(),
                this.getLinks(),
                this.getMarks(),
                this.origin()
        );
    }
}

/**
 * rewrite handle contents
 */
public final AbstractValue rewriteHandle(
        Map marks,
        Map sources,
        Expression context,
        AbstractValue handle,
        Trace delta) {
    // A null handle is returned unchanged, so recursive calls on an absent inner handle also give
    // null.
    if (handle != null) {
        FormulaKind nf = handle.getKind();
        Option label = handle.getLabel();
        // For a Quantifier the inner handle h decides the outcome. An unlabelled FieldRef takes
        // its kind from marks, and marks.apply throws when h is missing. An unlabelled ArrayRef
        // takes the kind of context. An ExternalKind, labelled or not, is looked up in sources.
        if (nf instanceof Quantifier) {
            AbstractValue h = ((Quantifier) nf).getHandle();
            if (h != null) {
                FormulaKind nfP = h.getKind();
                Option labelP = h.getLabel();
                if (nfP instanceof FieldRef) {
                    if (None$.MODULE$.equals(labelP)) {
                        return new AbstractValue(((Expression) marks.apply(h)).kind(), label);
                    }
                } else if (ArrayRef.instance.equals(nfP)) {
                    if (None$.MODULE$.equals(labelP)) {
                        return new AbstractValue(context.kind(), label);
                    }
                } else if (nfP instanceof ExternalKind) {
                    // An ExternalKind handle missing from sources is resolved through
                    // ConstantFactory instead of failing.
                    return new AbstractValue(((Expression) sources.getOrElse(h, new ConstantFactory(this, h))).kind(), label);
                }
                // Any other inner handle, including a labelled FieldRef or ArrayRef, is rewritten
                // recursively and rewrapped in a Quantifier that keeps the outer label.
                return new AbstractValue(new Quantifier(this.rewriteHandle(marks, sources, context, h, delta)), label);
            } else {
                // With a null inner handle the recursive call returns null, so the result is a
                // Quantifier over null carrying the outer label.
                return new AbstractValue(new Quantifier(this.rewriteHandle(marks, sources, context, h, delta)), label);
            }
        } else if (nf instanceof LazyKind) {
            LazyKind lk = (LazyKind) nf;
            // A LazyKind is evaluated against delta only when isEvaluated reports true; otherwise
            // the same LazyKind object is kept under the original label.
            return new AbstractValue(lk.isEvaluated() ? lk.evaluate(delta) : lk, label);
        } else if (nf instanceof TransformKind) {
            // TransformKind rewrites itself through delta; the label is kept.
            return new AbstractValue(((TransformKind) nf).transform(delta), label);
        } else {
            // Every other kind, including labelled handles, passes through as the same object.
            return handle;
        }
    } else {
        return handle;
    }
}

/**
 * Rewrites an expression, resolving the handles it refers to through the given maps.
 */
public final Expression rewriteLink(
        Map marks,
        Map sources,
        Expression context,
        Expression value,
        Trace delta) {
    // Only ErrorValue, DeferredLink and Placeholder are rewritten; any other expression is
    // returned as the same object.
    if (value instanceof ErrorValue) {
        ErrorValue ev = (ErrorValue) value;
        Target target = ev.getTarget();
        ClassRef exception = ev.valueType();
        if (target instanceof DirectTarget) {
            AbstractValue handle = ((DirectTarget) target).handle();
            if (handle != null) {
                FormulaKind nf = handle.getKind();
                Option label = handle.getLabel();
                // Mirrors rewriteHandle: an unlabelled FieldRef comes from marks, which throws
                // when missing. An unlabelled ArrayRef becomes the context. An ExternalKind falls
                // back to ValueSupplier over the whole value.
                if (nf instanceof FieldRef) {
                    if (None$.MODULE$.equals(label)) {
                        return (Expression) marks.apply(handle);
                    }
                } else if (ArrayRef.instance.equals(nf)) {
                    if (None$.MODULE$.equals(label)) {
                        return context;
                    }
                } else if (nf instanceof ExternalKind) {
                    return (Expression) sources.getOrElse(handle, new ValueSupplier(this, value));
                }
                // Handles that none of the early returns matched keep their exception type and get
                // a DirectTarget over the rewritten handle.
                return new ErrorValue(
                        new DirectTarget(this.rewriteHandle(marks, sources, context, handle, delta)),
                        exception);
            } else {
                // A null handle stays null after rewriteHandle, so this builds an ErrorValue over
                // a DirectTarget of null.
                return new ErrorValue(
                        new DirectTarget(this.rewriteHandle(marks, sources, context, handle, delta)),
                        exception);
            }
        } else if (target instanceof PairBody) {
            // Both halves of a pair are rewritten recursively with the same maps, context and
            // delta, and the exception type is kept.
            PairBody pb   = (PairBody) target;
            Expression left  = pb.left();
            Expression right = pb.right();
            return new ErrorValue(
                    new PairBody(
                            this.rewriteLink(marks, sources, context, left, delta),
                            this.rewriteLink(marks, sources, context, right, delta)),
                    exception);
        } else {
            return value;
        }
    } else if (value instanceof DeferredLink) {
        // DeferredLink and Placeholder values resolve themselves through delta and ignore marks,
        // sources and context.
        return ((DeferredLink) value).resolve(delta);
    } else if (value instanceof Placeholder) {
        return ((Placeholder) value).resolve(delta);
    } else {
        return value;
    }
}

/**
 * Resolves a quantified handle through the memory.
 */
public final AbstractValue rewriteHandleIn(Memory env, AbstractValue handle) {
    // Only one Quantifier level is resolved: the inner handle is looked up in env, with
    // env.voidType() as the fallback, and its kind is used under the outer label. Other kinds and
    // null are returned as given.
    if (handle != null) {
        FormulaKind nf = handle.getKind();
        Option label = handle.getLabel();
        if (nf instanceof Quantifier) {
            AbstractValue h = ((Quantifier) nf).getHandle();
            return new AbstractValue(env.lookup(h, env.voidType()).kind(), label);
        } else {
            return handle;
        }
    } else {
        return handle;
    }
}

/**
 * Resolve link inside memory.
 */
public final Expression rewriteLinkIn(Memory env, Expression value) {
    if (value instanceof ErrorValue) {
        ErrorValue ev = (ErrorValue) value;
        Target target = ev.getTarget();
        if (target instanceof DirectTarget) {
            AbstractValue handle = ((DirectTarget) target).handle();
            // The handle is first resolved through rewriteHandleIn, and the result is then looked
            // up in the same memory with the void-type fallback.
            return env.lookup(this.rewriteHandleIn(env, handle), env.voidType());
        } else if (target instanceof PairBody) {
            PairBody pb = (PairBody) target;
            // A pair is not looked up; it is reduced to left.plus(right).
            return pb.left().plus(pb.right());
        } else {
            return value;
        }
    } else {
        return value;
    }
}

/**
 * Tries to merge {@code other} into this summary; yields the merged summary
 * with the function returned by the resolver, or None when the memories do not merge.
 */
public Option mergeWith(
        Expression context,
        List newSources,
        Summary other) {
    // Both mappers receive the same context, other summary, numbered sources (core) and entries of
    // other's memory accepted by ResolvedFilter.
    final Map core = this.numberEntries(newSources);
    final Map newMarks = this.keysOf(other.getEnv());
    ResolveHeadMapper    forwardResolver  = new ResolveHeadMapper(this, context, other, core, newMarks);
    ResolveSortMapper backwardResolver = new ResolveSortMapper(this, context, other, core, newMarks);
    // tryMerge gets the forward mapper first and the backward mapper second, followed by the other
    // memory; an empty Option means the memories do not merge.
    final Option result = this.getEnv().tryMerge(
            forwardResolver,
            backwardResolver,
            other.getEnv());
    if (result.isEmpty()) {
        return None$.MODULE$;
    } else {
        // computes new resolver
        Tuple2 tuple =
                this
                        .getResolver()
                        .resolveWith(backwardResolver, other.getEnv())
                        .split(other.getEnv());
        if (tuple != null) {
            Tuple2 resolvers = new Tuple2(tuple._1(), tuple._2());
            Resolver                                                     resolverP = (Resolver) resolvers._1();
            Function1 inverse = (Function1) resolvers._2();

            // keeps the sources passing the filter, rewritten through the backward resolver
            List unresolved =
                    (List) ((TraversableLike)
                            ((TraversableLike) this.getSources()
                    ).filter(new ConstantExistsFilter(this))).map(
                    new ValueMapper(this, backwardResolver),
                            List$.MODULE$.canBuildFrom());

            // The merged memory and new resolver replace the old ones, and the sources become the
            // filtered, rewritten list. Options, links, marks and origin remain those of this
            // summary, and the result is Some((summary, inverse)).
            Summary mergeSummary =
                    this.copyWith(
                            (Memory) result.get(),
                            resolverP,
                            this.getOptions(),
                            unresolved,
                            this.links(),
                            this.marks(),
                            this.origin()
                    );

            return new Some(new Tuple2(mergeSummary, inverse));

        } else {
            throw new MatchError(tuple);
        }

    }
}

/**
 * The trace goes into the memory's scope slot; every other part of the memory and of the summary
 * is kept.
 */
public Summary withDelta(final Trace delta) {
    final Map values = this.getEnv().getValues();
    final Set nodes = this.getEnv().getResources();
    final Constraints constraints = this.getEnv().getFrame();
    final Option extra = this.getEnv().getReturnValue();
    final Option focus = this.getEnv().getThrown();
    final Memory env = this.getEnv().copyWith(
            values,
            nodes,
            constraints,
            delta,
            extra,
            focus
    );
    return this.copyWith(
            env,
            this.getResolver(),
            this.getOptions(),
            this.getSources(),
            this.getLinks(),
            this.getMarks(),
            this.origin()
    );
}

/**
 * Replaces the whole marks list rather than adding to it.
 */
public Summary withMarks(List m) {
    return this.copyWith(
            this.getEnv(),
            this.getResolver(),
            this.getOptions(),
            this.getSources(),
            this.getLinks(),
            m,
            this.origin()
    );
}

/**
 * Resources form a set, so adding a node already present leaves the resources unchanged.
 */
public Summary withNode(Expression node) {
    Set s  = (Set) ((GenSetLike) this.getEnv().getResources()).$plus(node);
    Memory                         env = this.getEnv();
    return this.copyWith(
            env.copyWith(
                    env.getValues(),
                    s,
                    env.getFrame(),
                    env.getScope(),
                    env.getReturnValue(),
                    env.getThrown()),
            this.getResolver(),
            this.getOptions(),
            this.getSources(),
            this.getLinks(),
            this.getMarks(),
            this.origin()
    );
}

/**
 * After the node is removed, the values map is checked for a handle with the node's kind and the
 * label "*resource*". If found, its value is removed the same way, so a chain of such entries is
 * removed one after another.
 */
public Summary withoutNode(Expression node) {
    FormulaKind target = node.kind();
    Set nodesP = (Set) ((Subtractable) this.getEnv().getResources()).$minus(node);
    Memory envP = this.getEnv();
    Summary s0 = this.copyWith(
            envP.copyWith(
                    envP.getValues(),
                    nodesP,
                    envP.getFrame(),
                    envP.getScope(),
                    envP.getReturnValue(),
                    envP.getThrown()),
            this.getResolver(),
            this.getOptions(),
            this.getSources(),
            this.getLinks(),
            this.getMarks(),
            this.origin()
            );
    AbstractValue          handle = new AbstractValue(target, new Some("*resource*"));
    Option opt = ((scala.collection.MapLike)s0.getEnv().getValues()).get(handle);
    if (opt.isEmpty()) {
        return s0;
    } else {
        return s0.withoutNode((Expression) opt.get());
    }
}

/**
 * Adds source file
 */
public Summary withSourceFile(MethodSig m, List sources) {
    // same owner and parameter types, with an empty string in place of the name
    MethodSig scrubbedSignature = new MethodSig(m.getOwner(), "", m.getParameterTypes());
    Summary result;
    // If SummaryMatchFilter finds a match, this same summary is returned; otherwise the pair is
    // prepended to the sources.
    if (((TraversableOnce) this.getSources()).exists(
            new SummaryMatchFilter(this, sources, scrubbedSignature))) {
        result = this;
    } else {
        Tuple2 e = new Tuple2(scrubbedSignature, sources);
        List s = this.getSources().$colon$colon(e);
        result = this.copyWith(this.getEnv(), this.getResolver(), this.getOptions(), s, this.links(), this.marks(), this.origin());
    }
    return result;
}

public Summary withLink(Expression source, Expression target) {
    Summary result;
    // A link for which PairMatchFilter matches is not added again. New links are prepended.
    if (((TraversableOnce) this.getLinks()).exists(new PairMatchFilter(this, source, target))) {
        result = this;
    } else {
        Tuple2 l = new Tuple2(source, target);
        List ls = this.getLinks().$colon$colon(l);
        result = this.copyWith(this.getEnv(), this.getResolver(), this.getOptions(), this.getSources(), ls, this.marks(), this.origin());
    }
    return result;
}

/**
 * The focus is stored in the memory's thrown slot, the last argument of Memory.copyWith;
 * withoutFocus clears that same slot to None.
 */
public Summary withFocus(Expression context) {
    Option focus$P = new Some(context);
    return this.copyWith(
            this.getEnv().copyWith(
                    this.getEnv().getValues(),
                    this.getEnv().getResources(),
                    this.getEnv().getFrame(),
                    this.getEnv().getScope(),
                    this.getEnv().getReturnValue(),
                    focus$P),
            this.getResolver(),
            this.getOptions(),
            this.getSources(),
            this.getLinks(),
            this.getMarks(),
            this.origin()
    );
}

public Summary withoutFocus() {
    Option focus$P = None$.MODULE$;
    return this.copyWith(
            this.getEnv().copyWith(
                    this.getEnv().getValues(),
                    this.getEnv().getResources(),
                    this.getEnv().getFrame(),
                    this.getEnv().getScope(),
                    this.getEnv().getReturnValue(),
                    focus$P),
            this.getResolver(),
            this.getOptions(),
            this.getSources(),
            this.getLinks(),
            this.getMarks(),
            this.origin()
    );
}

/**
 * These short accessors return the same fields as the get* methods; merge, prune and the with*
 * methods mix both forms.
 */
public Option origin() {
    return this.getOrigin();
}

public List marks() {
    return this.getMarks();
}

public List links() {
    return this.getLinks();
}

public List sources() {
    return this.getSources();
}

public Alarms options() {
    return this.getOptions();
}

public Resolver resolver() {
    return this.getResolver();
}

public Memory env() {
    return this.getEnv();
}

/**
 * Every modifying method builds its result here. The arguments are stored as given, with no
 * checks, in constructor order.
 */
public Summary copyWith(
        Memory    env,
        Resolver resolver,
        Alarms                               options,
        List                                 sources,
        List                                 links,
        List                                 marks,
        Option                               origin
) {
    return new Summary(env, resolver, options, sources, links, marks, origin);
}

@Override
public int hashCode() {
    // Hashes over the product elements, so it agrees with equals, which compares the same seven
    // fields.
    return ScalaRunTime$.MODULE$._hashCode(this);
}

@Override
public boolean equals(Object obj) {
    boolean result;
    // The same reference is equal at once. Otherwise obj must be a Summary whose seven fields
    // match and whose canEqual accepts this.
    if (this != obj) {
        Object o = obj;
        if (o instanceof Summary) {
            Summary summary = (Summary) o;
            if (sameFields(
                    summary.getEnv(),
                    summary.getResolver(),
                    summary.getOptions(),
                    summary.getSources(),
                    summary.getLinks(),
                    summary.getMarks(),
                    summary.getOrigin()) && summary.canEqual(this)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        if (!result) {
            return false;
        }
    }
    return true;
}

/**
 * Fields are stored exactly as passed, with no null checks, and the Product support is then
 * initialised.
 */
public Summary(  Memory    env,
                 Resolver resolver,
                 Alarms                               options,
                 List                                 sources,
                 List                                 links,
                 List                                 marks,
                 Option                               origin) {
    this.env      = env;
    this.resolver = resolver;
    this.options  = options;
    this.sources  = sources;
    this.links    = links;
    this.marks    = marks;
    this.origin   = origin;
    Product$class.$init$(this);
}



@Override
public String productPrefix() {
    return "Summary";
}

@Override
public int productArity() {
    // Matches the seven fields and the indices 0 to 6 that productElement accepts.
    return 7;
}

@Override
public Object productElement(int index) {
    Object object;
    switch (index) {
        default:
            // Any index outside 0 to 6 throws IndexOutOfBoundsException with the index as its
            // message.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        case 6:
            object = this.getOrigin();
            break;
        case 5:
            object = this.getMarks();
            break;
        case 4:
            object = this.getLinks();
            break;
        case 3:
            object = this.getSources();
            break;
        case 2:
            object = this.getOptions();
            break;
        case 1:
            object = this.getResolver();
            break;
        case 0:
            object = this.getEnv();
            break;
    }
    return object;
}

@Override
public boolean canEqual(Object other) {
    // Any Summary instance, including a subclass, is accepted as a possible equal.
    return other instanceof Summary;
}

private final boolean sameFields(
        Memory                               env,
        Resolver                             resolver,
        Alarms                               options,
        List                                 sources,
        List                                 links,
        List                                 marks,
        Option                               origin) {
    // Fields are compared in constructor order with null-safe equals, and the first mismatch makes
    // the method return false.
    Memory thisEnv = this.getEnv();
    if (env == null ? thisEnv == null : env.equals(thisEnv)) {
        Resolver thisResolver = this.getResolver();
        if (resolver == null ? thisResolver == null : resolver.equals(thisResolver)) {
            Alarms thisOptions = this.getOptions();
            if (options == null ? thisOptions == null : options.equals(thisOptions)) {
                List thisSources = this.getSources();
                if (sources == null ? thisSources == null : sources.equals(thisSources)) {
                    List thisLinks = this.getLinks();
                    if (links == null ? thisLinks == null : links.equals(thisLinks)) {
                        List thisMarks = this.getMarks();
                        if (marks == null ? thisMarks == null : marks.equals(thisMarks)) {
                            Option thisOrigin = this.getOrigin();
                            if (origin == null ? thisOrigin == null : origin.equals(thisOrigin)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }
    return false;
}

}
