/*
 * Holds an immutable abstract memory state: a map from abstract values to expressions, a resource
 * set, a Constraints frame, a Trace scope, and optional return and thrown values. Every update
 * builds a new instance through copyWith instead of changing fields. Lookups fall back to
 * ArgFactory for missing keys. merge and tryMerge combine two states, and bindFrame pushes a
 * binding through checkAdd, add and solve. Equality, hashing and the Product accessors cover the
 * six state fields but not the logger.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.NoType;
import scala.Function1;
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
import scala.collection.LinearSeqOptimized;
import scala.collection.SetLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Map;
import scala.collection.immutable.MapLike;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Memory implements Product, ScalaObject, Serializable {
    private final Map values;
    private final Set resources;
    private final Constraints frame;
    private final Trace scope;
    private final Option returnValue;
    private final Option thrown;
    /**
     * Created in the constructor and excluded from copyWith arguments, equals, hashCode and the
     * product elements.
     */
    private final Logger kind;

    /**
     * Returns the one shared empty state held by MemoryCompanion, so every call yields the same
     * instance.
     */
    public static final Memory defaultMemory() {
        return MemoryCompanion.instance.getEmptyMemory();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public Map getValues() {
        return this.values;
    }

    public Set getResources() {
        return this.resources;
    }

    public Constraints getFrame() {
        return this.frame;
    }

    public Trace getScope() {
        return this.scope;
    }

    public Option getReturnValue() {
        return this.returnValue;
    }

    public Option getThrown() {
        return this.thrown;
    }

    @Override
    public String toString() {
        // Prints each map entry on its own line under a header, the resources comma-separated,
        // then the frame, return and thrown values; the scope is not printed.
        return new StringBuilder().append(((TraversableOnce) getValues()).mkString("Memory: \n", "\n", "\n")).append(((TraversableOnce) getResources()).mkString("Resource: ", ",", "\n")).append(getFrame()).append("\n").append("RETURN ").append(getReturnValue()).append("\n").append("THROWS ").append(getThrown()).append("\n").toString();
    }

    public Memory withEntry(Tuple2 entry) {
        Memory memory;
        // The key must be an AbstractValue, or this cast throws ClassCastException.
        Option tag = ((AbstractValue) entry._1()).getLabel();
        // The label is compared with Some of the literal tag, so a key with no label (None) takes
        // the ordinary branch.
        Option some = new Some("*array*");
        // Array-tagged keys are stored with an unknown value
        if (tag != null ? tag.equals(some) : some == null) {
            memory = copyWith(getValues().$plus(Predef$.MODULE$.any2ArrowAssoc(entry._1()).$minus$greater(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()))), getResourcesAlias(), getFrameAlias(), getScopeAlias(), getReturnAlias(), getThrownAlias());
        } else {
            // Map + replaces any existing value for the same key.
            memory = copyWith(getValues().$plus(entry), getResourcesAlias(), getFrameAlias(), getScopeAlias(), getReturnAlias(), getThrownAlias());
        }
        return memory;
    }

    public Memory merge(Memory another) {
        // On duplicate keys the values from another win, because ++ applies its argument last.
        // Resources are unioned, frames joined and scopes merged. The return value comes from this
        // memory, but the thrown value comes from another.
        return copyWith((Map) ((MapLike) getValues()).$plus$plus(another.getValues()), (Set) ((GenSetLike) getResources()).union((GenSet) another.getResources()), getFrame().join(another.getFrame()), getScope().merge(another.getScope()), getReturnAlias(), another.getThrown());
    }

    public boolean containsKey(AbstractValue key) {
        return getValues().contains(key);
    }

    public Expression lookup(AbstractValue key, ClassRef type) {
        scala.Function0 argFactory;
        argFactory = new ArgFactory(this, key, type);
        // ArgFactory is evaluated only when the key is absent, so a missing key yields whatever it
        // builds from this memory, the key and the type. The cast assumes every stored value is an
        // Expression.
        return (Expression) getValues().getOrElse(key, argFactory);
    }

    public ClassRef voidType() {
        return NoType.instance;
    }

    public Memory withReturn(Option retVal) {
        return copyWith(getValuesAlias(), getResourcesAlias(), getFrameAlias(), getScopeAlias(), retVal, getThrownAlias());
    }

    public Memory mapMemory(Function1 fn) {
        // Rebuilds the value map by folding every entry into an empty map through MapUpdater with
        // fn; the other five fields are carried over unchanged.
        return copyWith((Map) ((TraversableOnce) getValues()).foldLeft(Predef$.MODULE$.Map().empty(), new MapUpdater(this, fn)), getResourcesAlias(), getFrameAlias(), getScopeAlias(), getReturnAlias(), getThrownAlias());
    }

    public Memory mapAll(Function1 fn) {
        // fn is applied to every map value, every resource and the return value if one is present;
        // the frame, scope and thrown value stay as they are. Set map can shrink the resource set
        // when fn sends two resources to equal results.
        return copyWith((Map) ((MapLike) getValues()).mapValues(fn), (Set) ((SetLike) getResources()).map(fn, Set$.MODULE$.canBuildFrom()), getFrameAlias(), getScopeAlias(), (Option) getReturnValue().map(fn), getThrownAlias());
    }

    public Option tryMerge(Function1 thisFn, Function1 otherFn, Memory another) {
        // The joined history enters another's history at another's spot, and the new Trace is
        // placed at this scope's spot view.
        Context history = getScope().getHistory().enter(another.getScope().getHistory(), another.getScope().getSpot());
        Stmt3 spot = getScope().spotView();
        Trace joinScope = getScope().create(spot, history);
        // removeMatching decides whether the two frames can be joined; an empty result aborts with
        // None before any mapping is done.
        Option joinFrame = getFrame().removeMatching(otherFn, another.getFrame());
        if (joinFrame.isEmpty()) {
            return None$.MODULE$;
        }
        // thisFn reaches only the values map through mapMemory; otherFn then reaches values,
        // resources and the return value through mapAll, so values receive both functions in that
        // order.
        Memory withMaps = mapMemory(thisFn).mapAll(otherFn);
        Constraints ctx = (Constraints) joinFrame.get();
        // The mapped state keeps its own values, resources, return and thrown values but takes the
        // joined frame and scope; none of another's values are copied in.
        return new Some(withMaps.copyWith(withMaps.getValuesAlias(), withMaps.getResourcesAlias(), ctx, joinScope, withMaps.getReturnAlias(), withMaps.getThrownAlias()));
    }

    public Logger getKind() {
        return this.kind;
    }

    public Option bindFrame(TwoSidedState binding) {
        // Each stage yields an Option: checkAdd, then add through AddBindingFn, then solve through
        // FrameFailureFn, then WithFrameFn puts the resulting frame into a copy of this memory. An
        // empty Option at any stage makes the whole result None.
        return getFrame().checkAdd(binding).map(new AddBindingFn(this, binding)).flatMap(new FrameFailureFn(this)).map(new WithFrameFn(this));
    }

    public Option findFrame(Expression key) {
        // Scans the frame's list in order for the first element that FieldMatcher accepts for key
        // and maps it through FunctionExtractor; the result is None when nothing matches or the
        // list is empty.
        return ((LinearSeqOptimized) getFrame().getList()).find(new FieldMatcher(this, key)).map(new FunctionExtractor(this));
    }

    /**
     * The Alias getters return exactly what the plain getters return.
     */
    public Option getThrownAlias() {
        return getThrown();
    }

    public Option getReturnAlias() {
        return getReturnValue();
    }

    public Trace getScopeAlias() {
        return getScope();
    }

    public Constraints getFrameAlias() {
        return getFrame();
    }

    public Set getResourcesAlias() {
        return getResources();
    }

    public Map getValuesAlias() {
        return getValues();
    }

    /**
     * All modified copies are built here, and each one gets a fresh Logger from the constructor.
     */
    public Memory copyWith(Map values, Set resources, Constraints frame, Trace scope, Option returnValue, Option thrown) {
        return new Memory(values, resources, frame, scope, returnValue, thrown);
    }

    @Override
    public int hashCode() {
        // The hash is computed from the product elements, so it covers the same six fields as
        // equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object that) {
        boolean ok;
        // Reference-equal objects return true at once. Otherwise every field must match and the
        // other side's canEqual must accept this, which keeps the comparison symmetric with
        // subclasses.
        if (this != that) {
            if (that instanceof Memory) {
                Memory memory = (Memory) that;
                ok = sameFields(memory.getValues(), memory.getResources(), memory.getFrame(), memory.getScope(), memory.getReturnValue(), memory.getThrown()) ? memory.canEqual(this) : false;
            } else {
                ok = false;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Memory";
    }

    public int productArity() {
        // This value must equal the number of cases in productElement, which productIterator and
        // hashing rely on.
        return 6;
    }

    public Object productElement(int x) {
        switch (x) {
            case 0:
                return getValues();
            case 1:
                return getResources();
            case 2:
                return getFrame();
            case 3:
                return getScope();
            case 4:
                return getReturnValue();
            case 5:
                return getThrown();
            default:
                // Any index outside 0 to 5 raises IndexOutOfBoundsException with the index as its
                // message.
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(x).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Memory;
    }

    /**
     * Each field pair counts as equal when both are null or equals holds. Fields are checked in
     * declaration order, and the check stops at the first mismatch.
     */
    private final boolean sameFields(Map values, Set resources, Constraints frame, Trace scope, Option returnValue, Option thrown) {
        Map map = getValues();
        if (values == null) {
            if (map != null) {
                return false;
            }
        } else if (!values.equals(map)) {
            return false;
        }
        Set set = getResources();
        if (resources == null) {
            if (set != null) {
                return false;
            }
        } else if (!resources.equals(set)) {
            return false;
        }
        Constraints constraints = getFrame();
        if (frame == null) {
            if (constraints != null) {
                return false;
            }
        } else if (!frame.equals(constraints)) {
            return false;
        }
        Trace trace = getScope();
        if (scope == null) {
            if (trace != null) {
                return false;
            }
        } else if (!scope.equals(trace)) {
            return false;
        }
        Option option = getReturnValue();
        if (returnValue == null) {
            if (option != null) {
                return false;
            }
        } else if (!returnValue.equals(option)) {
            return false;
        }
        Option option2 = getThrown();
        return thrown == null ? option2 == null : thrown.equals(option2);
    }

    public Memory(Map values, Set resources, Constraints frame, Trace scope, Option returnValue, Option thrown) {
        this.values = values;
        this.resources = resources;
        this.frame = frame;
        this.scope = scope;
        this.returnValue = returnValue;
        this.thrown = thrown;
        // Product setup runs before the logger is assigned; kind is the only field the constructor
        // creates instead of receiving.
        Product$class.$init$(this);
        this.kind = new Logger("Memory");
    }
}
