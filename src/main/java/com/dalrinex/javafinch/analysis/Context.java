/*
 * Immutable trace of analysis steps for one context: a level, a position, an ordered list of
 * entries (branches, messages and method calls) and an optional parent link made of a caller level
 * and a call statement. Every operator returns a new instance through copyWith, and size is fixed
 * at construction by LengthCounter, which counts each call as the size of the context it wraps.
 * Shared state (the id counter, the empty context and the indent step) lives in the ContextStore
 * singleton. unwind merges a History into the entries through ContextFolder and unwindFrames, and
 * render prints the nested tree through TreeRenderer.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.Stmt3;
import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.Iterator;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.StringLike;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Context implements Product, ScalaObject, Serializable {
  
  /**
   * Doubles as an id: withLocation assigns a fresh value from the shared counter, and unwindFrames
   * matches History frames against it as their start index.
   */
  private final int level;
  private final PositionTag location;
  private final List entries;
  /**
   * When present, holds the level of the context passed to enter and the call statement; render
   * prints that level after the arrow.
   */
  private final Option<Tuple2<Integer,Stmt3>> parent;
  /**
   * Derived from entries in the constructor and left out of equals, hashCode and the product
   * elements.
   */
  private final int size;
  
//-- Product overrides
  
  public Iterator productIterator() { return Product$class.productIterator(this); }
  public Iterator productElements() { return Product$class.productElements(this); }
  
//-- Getters
  
  public int getLevel() { return level; }
  public PositionTag getLocation() { return location; }
  public List getEntries() { return entries; }
  public Option<Tuple2<Integer,Stmt3>> getParent() { return parent; }
  public int getSize() { return size; }
  
//--
  
  public int currentLevel() {
    return getLevel();
  }
  
  public PositionTag currentLocation() {
    return getLocation();
  }
  
  public List currentEntries() {
    return getEntries();
  }
  
  public Option<Tuple2<Integer,Stmt3>> currentParent() {
    return getParent();
  }
  
//-- Static accessors
  
  public static final int getMaxDepth() {
    return ContextStore.INSTANCE.getMaxDepth();
  }
  
  public static final Context emptyContext() {
    return ContextStore.INSTANCE.getEmpty();
  }
  
  public static final int nextId() {
    return ContextStore.INSTANCE.nextId();
  }
  
  public static final void setCounter(int counter) {
    ContextStore.INSTANCE.setCounter(counter);
  }
  
  public static final int getCounter() {
    return ContextStore.INSTANCE.getCounter();
  }
  
//-- Operators
  
  public Context append(Context right) {
    // Keeps this context's entries first, then right's; right's level, location and parent are
    // dropped.
    List next = (List) this.getEntries().$plus$plus(right.getEntries(), List$.MODULE$.canBuildFrom());
    return copyWith(
      this.currentLevel(),
      this.currentLocation(),
      next,
      this.currentParent());
  }
  
  public Context enter(final Context context, final Stmt3 call) {
    // Wraps a copy of this context, with its parent set to the caller's level and the call, as the
    // only entry of a fresh context built on the shared empty one. The result therefore has level
    // 0 and no parent until withLocation gives it an id. The call entry's name is the empty
    // string.
    return (
      ContextStore.INSTANCE.getEmpty().addEntry(
        new MethodCall(
          this.copyWith(
            this.currentLevel(),
            this.currentLocation(),
            this.currentEntries(),
            new Some( new Tuple2<Integer,Stmt3>(context.getLevel(), call) )),
          "",
          call)) );
  }
  
  public Context addEntry(CacheEntryBase entry) {
    // Appends at the end, so entries stay in trace order; appending to an immutable List copies it
    // each time.
    List next = (List) ((List) getEntries()).$colon$plus( entry, List$.MODULE$.canBuildFrom());
    return copyWith(
      currentLevel(),
      currentLocation(),
      next,
      currentParent());
  }
  
  public Context withLocation(final PositionTag loc) {
    // Each call consumes one id, so two calls on the same context yield contexts with different
    // levels.
    return( this.copyWith(
      ContextStore.INSTANCE.nextId(),
      loc,
      this.currentEntries(),
      this.currentParent()) );
  }
  
//--
  
  /**
   * Renders a tree structure of this context
   * @param indent The number of spaces to indent this context
   * @return String representation of this context
   */
  public String render(int indent) {
    // Made of indent spaces; used for the header and, through TreeRenderer, for every entry line.
    final String sep = ((StringLike) Predef$.MODULE$.augmentString(" ")).$times(indent);
    // Example: level 5 with parent level 3 at indent 2 gives the header "  [Context 5 <- 3] " plus
    // the location. With no parent, the text after the arrow is empty.
    final Object level = (Object) (this.getParent().isEmpty() ? "" : BoxesRunTime.boxToInteger( ((Tuple2)this.getParent().get())._1$mcI$sp() ));
    return (
      sep + "[Context "+this.getLevel()+" <- "+level+"] "+this.getLocation()+"\n"+
      ((scala.collection.mutable.StringBuilder) ((LinearSeqOptimized) this.getEntries()).foldLeft(
        new scala.collection.mutable.StringBuilder(), 
        new TreeRenderer(this, indent, sep))).toString()
    );
  }
  
//--
  
  /**
   * Pops the frames at the top of the history that belong to this context at the given index,
   * prepending a message for each of them to the accumulated list.
   * @param index The entry index the frames have to match
   * @param history The history to unwind
   * @param accum The entries collected so far
   * @return The remaining history and the collected entries
   */
  public final Tuple2 unwindFrames(int index, History history, List accum) {
    Tuple2 result;
    while (true) {
      if (history.isEmpty3()) {
        result = new Tuple2(history, accum);
        return result;
      }
      // Stops at the first frame that does not have both this level as start index and the given
      // index as end index; frames below it stay on the history even if they would match.
      if (getLevel() != history.peek().getStartIndex() || index != history.peek().getEndIndex()) {
        break;
      }
      Message message = new Message(history.peek().getSource().toString(), history.peek().getLocation());
      History rest = history.pop();
      // Prepending reverses pop order: the frame popped first ends up last among the messages
      // added in this call.
      accum = (List) accum.$plus$colon(message, List$.MODULE$.canBuildFrom());
      history = rest;
    }
    result = new Tuple2(history, accum);
    return result;
  }
  
  /**
   * Unwinds the given history against the entries of this context, nested calls included.
   * @param history0 The history to unwind
   * @return The remaining history and the rewritten context
   */
  public Tuple2<History,Context> unwind(final History history0) {
    
    // foldRight visits entries from last to first, and each step prepends the messages for its
    // index before the entry, so those messages land right after their entry. Example: entries [A,
    // B] at level 3, history top (3,1) then (3,-1): B gives [B, M1], and A gives [A, B, M1].
    Tuple2 folded = (Tuple2) ((LinearSeqOptimized) ((IterableLike) getEntries()).zipWithIndex(List$.MODULE$.canBuildFrom()))
        .foldRight(new Tuple2(history0, List$.MODULE$.empty()), new ContextFolder(this));
    if (folded != null) {
      // Frames with end index -1 belong before the first entry; continuing the example, this pops
      // (3,-1) and yields [M2, A, B, M1].
      Tuple2 unwound = unwindFrames(-1, (History) folded._1(), (List) folded._2());
      if (unwound != null) {
        History history = (History) unwound._1();
        List list = (List) unwound._2();
        return ( new Tuple2<History,Context>(
          history, 
          this.copyWith(this.currentLevel(), this.currentLocation(), list, this.currentParent())
        ) );
      }
      throw new MatchError(unwound);
    }
    throw new MatchError(folded);
    
  }
  
//-- Overrides
  
  @Override
  public String toString() {
    // The indent equals the indent step of two spaces, so even the top context is printed
    // indented.
    return this.render(ContextStore.INSTANCE.getMaxDepth());
  }
  
//-- Constructors
  
  public Context(int level0, PositionTag position, List entries, Option parent) {
    this.level = level0;
    this.location = position;
    this.entries = entries;
    this.parent = parent;
    
    Product$class.$init$(this);
    // Example: entries [Branch, call whose context has size 3, Message] give 1 + 3 + 1 = 5.
    this.size = BoxesRunTime.unboxToInt(entries.foldLeft(BoxesRunTime.boxToInteger(0), new LengthCounter(this)));
  }
  
  public Context copyWith(int level, PositionTag location, List entries, Option parent) {
    return new Context(level, location, entries, parent);
  }
  
//-- Auto-generated methods
  
  @Override
  public boolean equals(Object other) {
    // Identical references are equal without comparing fields; otherwise all four fields must
    // match, and the other object must accept this one through canEqual.
    if (this != other) {
      boolean continue0 = false;
      if (other instanceof Context) {
        continue0 = continue0 || fieldsEqual(((Context)other).getLevel(), 
                                             ((Context)other).getLocation(), 
                                             ((Context)other).getEntries(), 
                                             ((Context)other).getParent());
        if( continue0 ) {
          if( ((Context)other).canEqual(this) ) continue0 = true;
          else continue0 = false;
        }
        else continue0 = false;
      }
      else continue0 = false;
      if (!(continue0)) return false;
    }
    return true;
  }
  
  private final boolean fieldsEqual(int level, PositionTag location, List entries, Option parent) {
    if (level == getLevel()) {
      PositionTag localLocation = getLocation();
      // Each field comparison treats two nulls as equal and a single null as unequal.
      if( location == null ? localLocation == null : location.equals(localLocation)) {
        List localEntries = getEntries();
        if (entries == null ? localEntries == null : entries.equals(localEntries)) {
          Option localParent = getParent();
          if  (parent == null ? localParent == null : parent.equals(localParent)) return( true );
          else return( false );
        }
        else return( false );
      }
      else return( false );
    }
    else return( false );
  }
  
  @Override
  public int hashCode() {
    // Hashes the product prefix and the four product elements, the same fields that equals
    // compares, so equal contexts hash alike.
    return ScalaRunTime$.MODULE$._hashCode(this);
  }
  
  public String productPrefix() {
    return "Context";
  }
  
  public int productArity() {
    return 4;
  }
  
  @Override
  public Object productElement(int index) {
    // Index order 0 level, 1 location, 2 entries, 3 parent matches the constructor and
    // ContextStore.unapply; any other index throws.
    switch (index) {
      case  2: return getEntries();
      case  1: return getLocation();
      case  0: return (Object)(BoxesRunTime.boxToInteger(getLevel()));
      case  3: return getParent();
      default: throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString()); 
    }
  }
  
  /**
   * Accepts any Context instance, subclasses included.
   */
  public boolean canEqual(Object other) {
    return other instanceof Context;
  }

}
