/*
 * Holds analysis results as an immutable map from MethodSig to MethodSummary, with updates that
 * each return a new SummaryMap through withEntries. Most setters look up the summary for one
 * signature, falling back to an empty one through a lazy default function. They rebuild it with
 * copy, changing a single position, and store it back under the same key. The propagation methods
 * fold over a summary's pending signatures and read callee summaries from this map. save and
 * SummaryMapObject.loadFile serialize the map followed by the context counter, and equality and
 * hashing follow the single product element, the entries.
 */
package com.dalrinex.javafinch.analysis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.diff.ListAnalyzer;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.StmtRewriter;
import org.jgrapht.alg.DirectedNeighborIndex;
import org.jgrapht.graph.SimpleDirectedGraph;

import scala.Option;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.JavaConverters$;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.collection.immutable.MapLike;
import scala.collection.immutable.Set;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class SummaryMap implements Product, ScalaObject, Serializable {
   /**
    * Keyed by MethodSig with MethodSummary values, as the casts in the lookups expect; never
    * reassigned after construction.
    */
   private final Map entries;

   /**
    * Delegates to the singleton and returns None when reading fails instead of throwing.
    */
   public static final Option load(String filename) {
      return SummaryMapObject.instance.loadFile(filename);
   }

   /**
    * Returns the singleton's shared empty map, the same instance on each call; updates leave it
    * untouched because they build new maps.
    */
   public static final SummaryMap current() {
      return SummaryMapObject.instance.getEmptyMap();
   }

   public static final Logger logger() {
      return SummaryMapObject.instance.getLogger();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   public Map getEntries() {
      return this.entries;
   }

   /**
    * Prints a header line, then each entry separated from the next by a blank line.
    */
   public String toString() {
      return (new scala.collection.mutable.StringBuilder()).append("[SummaryMap]\n").append(this.getEntries().mkString("\n\n")).toString();
   }

   /**
    * Right-biased: for a key present in both maps, the summary from other replaces this one whole
    * rather than being combined. For example, {a->s1} merged with {a->s2, b->s3} gives {a->s2,
    * b->s3}.
    */
   public SummaryMap merge(SummaryMap other) {
      return this.withEntries(((MapLike)this.getEntries()).$plus$plus(other.getEntries()));
   }

   /**
    * Expects a (MethodSig, Iterable) pair; the iterable goes through withPaths on the existing
    * summary, or on an empty one if the signature is new.
    */
   public SummaryMap putEntry(Tuple2 kvEntry) {
      MethodSig key = (MethodSig)kvEntry._1();
      scala.collection.Iterable summary = (scala.collection.Iterable)kvEntry._2();
      MethodSummary oldEntry = (MethodSummary)this.getEntries().getOrElse(key, new DefaultEntryFromSummaryMap(this));
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(oldEntry.withPaths(summary))));
   }

   /**
    * Replaces the path set position with the result of ListAnalyzer.collectNotIn on set and list;
    * every other position is kept.
    */
   public SummaryMap updateCollections(MethodSig key, List list, Set set) {
      Set notInSet = ListAnalyzer.instance.collectNotIn(set, list);
      MethodSummary oldEntry = (MethodSummary)this.getEntries().getOrElse(key, new DefaultEntryForUpdate(this));
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(oldEntry.copy(oldEntry.orderedPathsValue(), notInSet, oldEntry.duplicatePathsValue(), oldEntry.pathIndexValue(), oldEntry.branchPointsValue(), oldEntry.conditionsValue(), oldEntry.lastPathValue(), oldEntry.inputsValue(), oldEntry.outputsValue(), oldEntry.visitedValue(), oldEntry.edgesValue(), oldEntry.pendingValue(), oldEntry.depthValue(), oldEntry.limitValue()))));
   }

   /**
    * Expects a (MethodSig, Set) pair and folds the set's elements into the existing path set.
    */
   public SummaryMap addValues(Tuple2 tuple) {
      MethodSig srcSig = (MethodSig)tuple._1();
      Set renamedPaths = (Set)tuple._2();
      MethodSummary oldEntry = (MethodSummary)this.getEntries().getOrElse(srcSig, new DefaultEntryForAddValues(this));
      // The path set holds pairs, and turning it into a map lets SummaryCountAccumulator update
      // one value per key; toMap keeps a single value when two pairs share a key.
      Map oldCounts = oldEntry.getPathSet().toMap(Predef$.MODULE$.conforms());
      TraversableOnce mergedCounts = (TraversableOnce)renamedPaths.foldLeft(oldCounts, new SummaryCountAccumulator(this));
      // Converting back gives a set of key-value pairs, which is stored in the path set position.
      Set unitSet = mergedCounts.toSet();
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(srcSig).$minus$greater(oldEntry.copy(oldEntry.orderedPathsValue(), unitSet, oldEntry.duplicatePathsValue(), oldEntry.pathIndexValue(), oldEntry.branchPointsValue(), oldEntry.conditionsValue(), oldEntry.lastPathValue(), oldEntry.inputsValue(), oldEntry.outputsValue(), oldEntry.visitedValue(), oldEntry.edgesValue(), oldEntry.pendingValue(), oldEntry.depthValue(), oldEntry.limitValue()))));
   }

   /**
    * Here the fold accumulator is a whole SummaryMap, so each PropagateCallees step receives and
    * returns a map; this method stores nothing under finalSig itself.
    */
   public SummaryMap propagateFrom(MethodSig finalSig) {
      MethodSummary summary = (MethodSummary)this.getEntries().getOrElse(finalSig, new DefaultEntryForPropagateFrom(this));
      SummaryMap propagated = (SummaryMap)summary.getPending().foldLeft(this, new PropagateCallees(this, finalSig));
      return propagated;
   }

   /**
    * Expects a (MethodSig, graph) pair and builds a neighbor index over the whole graph just to
    * read the successors of sig.
    */
   public SummaryMap setSuccessors(Tuple2 tuple) {
      MethodSig sig = (MethodSig)tuple._1();
      SimpleDirectedGraph g = (SimpleDirectedGraph)tuple._2();
      DirectedNeighborIndex index = new DirectedNeighborIndex(g);
      // Copies the Java successor set into an immutable Scala set before storing it.
      Set successors = ((TraversableOnce)JavaConverters$.MODULE$.asScalaSetConverter(index.successorsOf(sig)).asScala()).toSet();
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(sig, new DefaultEntryForSuccessors(this));
      // The successors replace the pending position; everything else is carried over unchanged.
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), successors, oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(sig).$minus$greater(summary)));
   }

   /**
    * The collected set is stored in the third position of copy, duplicatePaths.
    */
   public SummaryMap setFieldsFrom(MethodSig ctorSig, List init) {
      Set fields = ListAnalyzer.instance.collectByName(ctorSig.getOwner(), init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new DefaultEntryForFields(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), fields, oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The name-indexed map replaces the path index position, the same map propagateInstanceFields
    * later adds callee counts into.
    */
   public SummaryMap setMapping(MethodSig ctorSig, List init) {
      Map mapping = ListAnalyzer.instance.indexByName(ctorSig.getOwner(), init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new EmptySummaryDefault(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), mapping, oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The count replaces the depth position, the value propagateCounts later sums across pending
    * callees.
    */
   public SummaryMap setCount(MethodSig ctorSig, List init) {
      int trueCount = ListAnalyzer.instance.sumTrueValues(init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new DefaultEntryForCount(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), trueCount, oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The key set is stored in the branch points position.
    */
   public SummaryMap setElements(MethodSig key, List entries) {
      Set elems = ListAnalyzer.instance.collectKeySet(entries);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(key, new EmptySummaryFactory(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), elems, oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(summary)));
   }

   /**
    * The identifiers are stored in the conditions position.
    */
   public SummaryMap setValues(MethodSig ctorSig, List init) {
      Set values = ListAnalyzer.instance.collectIdentifiers(init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new EmptySummaryFallback(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), values, oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The Tuple2 from partitionSymbols is stored in the last path position.
    */
   public SummaryMap setPairs(MethodSig ctorSig, List init) {
      Tuple2 pairs = ListAnalyzer.instance.partitionSymbols(init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new EmptySummaryGenerator(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), pairs, oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The expanded list is stored in the outputs position.
    */
   public SummaryMap setList(MethodSig ctorSig, List init) {
      List elements = ListAnalyzer.instance.expandList(init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new EmptySummaryInitializer(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), elements, oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The set is stored in the visited position.
    */
   public SummaryMap setSetFromList(MethodSig ctorSig, List init) {
      Set set = ListAnalyzer.instance.collectSet(init);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new EmptySummaryProvider(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), set, oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * Expects a (MethodSig, List) pair; the list has its temporaries renamed by StmtRewriter before
    * it replaces the edges position.
    */
   public SummaryMap addList(Tuple2 tuple) {
      MethodSig ctorSig = (MethodSig)tuple._1();
      List init = (List)tuple._2();
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctorSig, new EmptySummarySource(this));
      List newInit = StmtRewriter.INSTANCE.renameTemps(init);
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), oldSummary.inputsValue(), oldSummary.outputsValue(), oldSummary.visitedValue(), newInit, oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctorSig).$minus$greater(summary)));
   }

   /**
    * The paired list from mapPairs replaces the inputs position.
    */
   public SummaryMap mergeLists(MethodSig ctor, List first, List second) {
      List newPairs = ListAnalyzer.instance.mapPairs(first, second);
      MethodSummary oldSummary = (MethodSummary)this.getEntries().getOrElse(ctor, new EmptySummarySupplier(this));
      MethodSummary summary = oldSummary.copy(oldSummary.orderedPathsValue(), oldSummary.pathSetValue(), oldSummary.duplicatePathsValue(), oldSummary.pathIndexValue(), oldSummary.branchPointsValue(), oldSummary.conditionsValue(), oldSummary.lastPathValue(), newPairs, oldSummary.outputsValue(), oldSummary.visitedValue(), oldSummary.edgesValue(), oldSummary.pendingValue(), oldSummary.depthValue(), oldSummary.limitValue());
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(ctor).$minus$greater(summary)));
   }

   /**
    * The fold starts from the receiver's own summary, so its existing path index counts are kept
    * and each pending callee's counts are added to them. Calling this twice adds the callee counts
    * a second time.
    */
   public SummaryMap propagateInstanceFields(MethodSig receiver) {
      MethodSummary arg = (MethodSummary)this.getEntries().getOrElse(receiver, new DefaultEntryForTraverse(this));
      MethodSummary updated = (MethodSummary)arg.getPending().foldLeft(arg, new PropagateInstanceFieldsFold(this));
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(receiver).$minus$greater(updated)));
   }

   /**
    * Example: depth 1 with pending callees of depth 2 and 5 stores 8. A second call on the result
    * stores 15, since the sum starts from the stored depth rather than being reset.
    */
   public SummaryMap propagateCounts(MethodSig sig) {
      MethodSummary counters = (MethodSummary)this.getEntries().getOrElse(sig, new DefaultEntryForCountFold(this));
      MethodSummary updated = (MethodSummary)counters.getPending().foldLeft(counters, new SumCountFold(this));
      return this.withEntries(this.getEntries().$plus(Predef$.MODULE$.any2ArrowAssoc(sig).$minus$greater(updated)));
   }

   /**
    * The single point where updated maps become SummaryMap instances; the receiver is left
    * unchanged.
    */
   public SummaryMap withEntries(Map entries) {
      return new SummaryMap(entries);
   }

   /**
    * Returns the same map object as getEntries.
    */
   public Map asMap() {
      return this.getEntries();
   }

   /**
    * Read-only lookup. A missing key is logged and yields an empty set without adding an entry; a
    * found key returns the ordered paths, cast to Set.
    */
   public Set getElements(MethodSig key) {
      Option entry = this.getEntries().get(key);
      Object elements;
      if(entry.isEmpty()) {
         SummaryMapObject.instance.getLogger().logInfo(new MissingSummaryMessage(this, key));
         elements = Predef$.MODULE$.Set().empty();
      } else {
         SummaryMapObject.instance.getLogger().logInfo(new FoundSummaryMessage(this, key));
         elements = ((MethodSummary)entry.get()).getOrderedPaths();
      }

      return (Set)elements;
   }

   /**
    * Writes the map and then the context counter into one object stream. loadFile reads them in
    * the same order, so both must change together.
    */
   public void save(String filename) {
      try {
         File out = new File(filename);
         // getAbsoluteFile gives a bare name such as out.bin a parent directory, so getParentFile
         // is not null; mkdirs then creates any missing directories.
         out.getAbsoluteFile().getParentFile().mkdirs();
         out.createNewFile();
         // FileOutputStream truncates an existing file, so an earlier dump is replaced.
         ObjectOutputStream objOut = new ObjectOutputStream(new FileOutputStream(out));
         try {
            objOut.writeObject(this);
            // The context ids used so far, so a later run that loads this map numbers its own above them.
            objOut.writeInt(ContextStore.INSTANCE.getCounter());
         } finally {
            // Closing in finally releases the file even when writeObject fails, for instance on a
            // value in the map that is not serializable.
            objOut.close();
         }
         SummaryMapObject.instance.getLogger().logMsg(new SummaryMapDumpMessage(this));
      } catch (Throwable e) {
         // Any failure, checked or not, leaves save as the same throwable. rethrow never returns,
         // so the throw keyword here only satisfies the compiler.
         throw rethrow(e);
      }
   }

   /**
    * Derived from the product elements, so maps with equal entries get equal hashes, matching
    * equals.
    */
   public int hashCode() {
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   /**
    * The same instance is equal at once; otherwise other must be a SummaryMap with equal entries
    * that also accepts this through canEqual.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof SummaryMap ? this.sameEntries(((SummaryMap)other).getEntries()) ? ((SummaryMap)other).canEqual(this) : false : false)) {
            return false;
         }
      }

      return true;
   }

   public String productPrefix() {
      return "SummaryMap";
   }

   public int productArity() {
      return 1;
   }

   /**
    * Only index 0, the entries, exists, matching productArity of 1.
    */
   public Object productElement(int index) {
      switch(index) {
      case 0:
         return this.getEntries();
      default:
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }
   }

   public boolean canEqual(Object other) {
      return other instanceof SummaryMap;
   }

   /**
    * Null-safe comparison: two null entry maps count as equal.
    */
   private final boolean sameEntries(Map otherEntries) {
      Map ownEntries = this.getEntries();
      return otherEntries == null ? ownEntries == null : otherEntries.equals(ownEntries);
   }

   /**
    * Stores the given map as is; Product$class.$init$ runs the Product trait's initializer for
    * this instance.
    */
   public SummaryMap(Map entries) {
      this.entries = entries;
      Product$class.$init$(this);
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
