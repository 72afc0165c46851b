/*
 * Compares two collections of method summaries and either reports their differences or scores how
 * alike they are. compareSummaries loads two saved summary maps and expands their entries into
 * (score, old signature, new signature) triples. reportDifferences sorts those triples and prints
 * the identical, similar, changed, deleted and created methods. scoreIterables turns each side
 * into a map with buildSummaryMap, sums the best entry-pair scores with greedyMatchScore and
 * divides by the total entry count; scoreSets applies the same normalisation to a matched set.
 * sameSequences and sameStructure flatten the sources or links of each summary sequence and
 * compare the resulting lists.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.analysis.SummaryMapObject;
import com.dalrinex.javafinch.analysis.Summary;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.LazyKind;
import com.dalrinex.javafinch.analysis.expression.RefKind;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.core.Logger;

import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.Iterable$;
import scala.collection.IterableLike;
import scala.collection.LinearSeqOptimized;
import scala.collection.SeqLike;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Map$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.math.Ordering;
import scala.runtime.BoxesRunTime;

/**
 * {@link SummaryEquivalenceChecker} checks given two summaries
 * to calculate similarity score between them.
 * This class compares general signatures of summaries.
 */
public final class SummaryEquivalenceChecker implements Comparison, ScalaObject {
	/**
	 * Fixed scores from -1 through -12, plus 2, each read through the accessor of the same name
	 * further down.
	 */
	private final double negOneScore = -1.0;
	private final double negTwoScore = -2.0;
	private final double negThreeScore = -3.0;
	private final double negFourScore = -4.0;
	private final double negFiveScore = -5.0;
	private final double negSixScore = -6.0;
	private final double negSevenScore = -7.0;
	private final double negEightScore = -8.0;
	private final double negNineScore = -9.0;
	private final double negTenScore = -10.0;
	private final double negElevenScore = -11.0;
	private final double negTwelveScore = -12.0;
	private final double twoScore = 2.0;

	/**
	 * Debug logger named EquivComparators; every logDebug call in this class reaches it through
	 * comparators().
	 */
	private final Logger comparators = new Logger("EquivComparators");
	
	/**
	 * Shared instance, and the only way to obtain one, since the constructor is private.
	 */
	static public SummaryEquivalenceChecker instance = new SummaryEquivalenceChecker();

	private SummaryEquivalenceChecker() {
	}

	/**
	 * Builds one map from pairs whose first element is a Memory. It first takes the union of all
	 * Memory value keys, then builds one entry per key through GroupByKey, then adds entries for
	 * the two sets collected by FoldEffect. An empty t1 gives an empty map.
	 */
	private Map buildSummaryMap(scala.collection.Iterable t1) {
		// KeySetUnionFunction adds each Memory's value keys to the accumulated set, so a key
		// present in several Memories is collected once.
		Set resetn = (Set) ((TraversableOnce) t1).foldLeft(
				Predef$.MODULE$.Set().empty(), new KeySetUnionFunction());
		// Starts from an empty map; GroupByKey receives the whole of t1 along with each key it is
		// folded over.
		Map st = (Map) ((TraversableOnce) resetn).foldLeft(
				Predef$.MODULE$.Map().empty(),
				new GroupByKey(t1));
		((IterableLike) st).foreach(new RegisterJudgeActions());

		Set ot = Predef$.MODULE$.Set().empty();
		Set lt = Predef$.MODULE$.Set().empty();
		Tuple2 ottmp = new Tuple2(ot, lt);
		// FoldEffect folds t1 into a pair of sets, starting from two empty ones. The first set
		// feeds the *return* entry below and the second feeds the *void_return* entry.
		Tuple2 msg = (Tuple2) ((TraversableOnce) t1).foldLeft(ottmp,
				new FoldEffect());

		// The cast above accepts null but instanceof does not, so a null fold result lands in the
		// MatchError branch.
		if (msg instanceof Tuple2<?, ?>) {
			Set msgOtSet = (Set) msg._1();
			Set msgLtSet = (Set) msg._2();
			// An empty set adds no entry, so the *return* and *void_return* keys appear only when
			// FoldEffect collected something for them.
			if (!msgOtSet.isEmpty()) {
				st = st
						.$plus(Predef$.MODULE$.any2ArrowAssoc(new AbstractValue(
								new LazyKind("*return*"), RefKind.instance.defaultKind())).$minus$greater(msgOtSet));
			}
			if (!msgLtSet.isEmpty()) {
				st = st
						.$plus(Predef$.MODULE$.any2ArrowAssoc(new AbstractValue(
								new LazyKind("*void_return*"), RefKind.instance.defaultKind())).$minus$greater(msgLtSet));
			}
		} else {
			throw new MatchError(msg);
		}
		return st;
	}

	/**
	 * Folds a method list into a map with AddTrapEntry, starting from an empty map; an empty list
	 * gives an empty map.
	 */
	private Map indexMethods(List mtds) {
		Map ttmp = Predef$.MODULE$.Map().empty();
		Map res = (Map) ((LinearSeqOptimized) mtds)
				.foldLeft(ttmp, new AddTrapEntry());
		return res;
	}

	/**
	 * Orders the entries of m by the double that SecondDoubleGetter reads from each, highest
	 * first. It then folds them with BoundedAccumulator(upLimit), starting from two empty sets and
	 * a 0.0 total, and returns that final total. scoreIterables passes the smaller of the two map
	 * sizes as upLimit.
	 */
	private double greedyMatchScore(Map m,
			int upLimit) {
		List ml = ((TraversableOnce) m).toList();
		List sl = (List) ((SeqLike) ml).sortBy(
				new SecondDoubleGetter(), Ordering.Double$.MODULE$);
		// sortBy sorts ascending, so reversing makes the fold see the best-scoring entries first.
		List rl = sl.reverse();
		this.comparators().logDebug(
				new GreedyPickupMessage(rl));

		Set otSet = Predef$.MODULE$.Set().empty();
		Set ltSet = Predef$.MODULE$.Set().empty();
		Tuple3 t3tmp = new Tuple3(
				otSet, ltSet, BoxesRunTime.boxToDouble(0.0));

		Tuple3 result = (Tuple3) ((LinearSeqOptimized) rl)
				.foldLeft(t3tmp, new BoundedAccumulator(upLimit));
		return BoxesRunTime.unboxToDouble(result._3());
	}

	@SuppressWarnings("unchecked")
	public void reportDifferences(scala.collection.Iterable diffs) {
		// Sorting by score and then reversing gives descending scores. partition keeps that order
		// in both halves, so every list printed below runs from the highest score down. The first
		// half holds the triples FirstMatchesConstantPredicate accepts, which are reported as
		// syntactically identical.
		Tuple2 t2 = ((TraversableLike) ((List) ((SeqLike) ((TraversableOnce) diffs).toList())
				.sortBy(new FirstDoubleGetter(), Ordering.Double$.MODULE$))
				.reverse())
				.partition(new FirstMatchesConstantPredicate());

		Tuple2 t2tmp = new Tuple2(t2._1(), t2._2());
		
		List t20tmp = (List) t2tmp._1();
		List t21tmp = (List) t2tmp._2();
		
		// Old and new signatures of the identical triples, held as sets so duplicates collapse.
		Tuple2 preFold = 
				new Tuple2
				(((TraversableOnce) ((TraversableLike) t20tmp).map(new SecondValueGetter(), List$.MODULE$.canBuildFrom())).toSet(),
						((TraversableOnce) ((TraversableLike) t20tmp).map(new ThirdMethodExtractor(), List$.MODULE$.canBuildFrom())).toSet());
		
		Tuple2 preFoldtmp = 
				new Tuple2
				(preFold._1(), preFold._2());
		Set preFoldtmp0 = (Set) preFoldtmp._1();
		Set preFoldtmp1 = (Set) preFoldtmp._2();

		// Entries not syntactically identical are split by the similarity threshold
		Tuple2 semantic = ((TraversableLike) ((TraversableLike) t21tmp)
				.filterNot(new SetMembershipFilter(preFoldtmp0, preFoldtmp1)))
				.partition(new ThresholdFilter());
		List semanticMatches = (List) semantic._1();
		List remaining = (List) semantic._2();
		Set semanticOld = ((TraversableOnce) ((TraversableLike) semanticMatches)
				.map(new SecondMethodExtractor(), List$.MODULE$.canBuildFrom())).toSet();
		Set semanticNew = ((TraversableOnce) ((TraversableLike) semanticMatches)
				.map(new ThirdMethodMapper(), List$.MODULE$.canBuildFrom())).toSet();

		// Drops remaining triples that touch a signature already matched semantically. Example
		// with a scale factor of 0.8: (0.9, a, x) is a semantic match, so (0.5, a, y) and (0.5, b,
		// x) are both left out of changed.
		List changed = (List) ((TraversableLike) remaining)
				.filterNot(new SetMembershipNegation(semanticOld, semanticNew));
		Set changedOld = ((TraversableOnce) ((TraversableLike) changed)
				.map(new SecondMethodMapper(), List$.MODULE$.canBuildFrom())).toSet();
		Set changedNew = ((TraversableOnce) ((TraversableLike) changed)
				.map(new ThirdMethodSelector(), List$.MODULE$.canBuildFrom())).toSet();

		// Each count line prints the old-side set size, a comma, then the new-side set size.
		Predef$.MODULE$.println("Total number of syntactically identical methods: "
				+ ((TraversableOnce) preFoldtmp0).size() + "," + ((TraversableOnce) preFoldtmp1).size());
		((LinearSeqOptimized) t20tmp).foreach(new DiffPairPrinter());

		Predef$.MODULE$.println("Total number of semantically identical methods (threshold = "
				+ Config.instance.getScaleFactor() + "): "
				+ ((TraversableOnce) semanticOld).size() + "," + ((TraversableOnce) semanticNew).size());
		((LinearSeqOptimized) semanticMatches).foreach(new DiffPairValuePrinter());

		Predef$.MODULE$.println("Total number of essentially changed methods (threshold = "
				+ Config.instance.getScaleFactor() + "): "
				+ ((TraversableOnce) changedOld).size() + "," + ((TraversableOnce) changedNew).size());
		((LinearSeqOptimized) changed).foreach(new DiffKindPrinter());

		// Every signature claimed by the three groups; any signature outside these sets is
		// reported as deleted or created below.
		Set matchedOld = (Set) ((GenSetLike) ((GenSetLike) preFoldtmp0).union((GenSet) semanticOld)).union((GenSet) changedOld);
		Set matchedNew = (Set) ((GenSetLike) ((GenSetLike) preFoldtmp1).union((GenSet) semanticNew)).union((GenSet) changedNew);

		// Reads the original diffs rather than the filtered lists, so every old signature in any
		// triple is considered; those in no group are deleted, and new signatures in no group are
		// created.
		Set deleted = (Set) (Object) ((GenSetLike) ((TraversableOnce) ((TraversableLike) diffs)
				.map(new SecondMethodSelector(), Iterable$.MODULE$.canBuildFrom())).toSet()).diff((GenSet) matchedOld);
		Set created = (Set) (Object) ((GenSetLike) ((TraversableOnce) ((TraversableLike) diffs)
				.map(new ThirdElementGetter(), Iterable$.MODULE$.canBuildFrom())).toSet()).diff((GenSet) matchedNew);

		// Both lists are printed, even an empty one, whenever either list has entries.
		if (((TraversableOnce) deleted).size() == 0 && ((TraversableOnce) created).size() == 0) {
			Predef$.MODULE$.println("All methods are matched.");
		} else {
			Predef$.MODULE$.println("Deleted methods (" + ((TraversableOnce) deleted).size() + "):");
			((IterableLike) deleted).foreach(new PrintItem());

			Predef$.MODULE$.println("Created methods (" + ((TraversableOnce) created).size() + "):");
			((IterableLike) created).foreach(new PrintValue());
		}
	}

	/**
	 * Flattens each sequence of Summary into one list by folding the tail onto the head's sources,
	 * using SourcesAppender for sa and SourcesAppender2 for sb. An empty sequence fails at head().
	 * The result is true when both lists have the same length and every element of ub passes
	 * ListContainsPredicate against ua.
	 */
	public boolean sameSequences(scala.collection.Iterable sa, scala.collection.Iterable sb) {
		List ua = (List) ((TraversableOnce) ((TraversableLike) sa).tail()).foldLeft(
				((Summary) ((IterableLike) sa).head()).getSources(),
				new SourcesAppender());
		List ub = (List) ((TraversableOnce) ((TraversableLike) sb).tail()).foldLeft(
				((Summary) ((IterableLike) sb).head()).getSources(),
				new SourcesAppender2());
		this.comparators().logDebug(
				new UnknownInvokeOneMessage(ua));
		this.comparators().logDebug(
				new UnknownInvokeTwoMessage(ub));
		// The length check runs first and short-circuits. forall on an empty ub is true, so two
		// empty source lists compare as the same.
		boolean result = ((LinearSeqOptimized) ua).length() == ((LinearSeqOptimized) ub).length()
				&& ((LinearSeqOptimized) ub).forall(new ListContainsPredicate(ua));
		return result;
	}

	/**
	 * Same shape as sameSequences, but over getLinks with LinksAppender and LinksAppender2, and
	 * each element of ub must pass AnyPairMatchesPredicate against ua. Empty link lists on both
	 * sides give true, and an empty sa or sb fails at head().
	 */
	public boolean sameStructure(scala.collection.Iterable sa, scala.collection.Iterable sb) {
		List ua = (List) ((TraversableOnce) ((TraversableLike) sa).tail()).foldLeft(
				((Summary) ((IterableLike) sa).head()).getLinks(), new LinksAppender());
		List ub = (List) ((TraversableOnce) ((TraversableLike) sb).tail()).foldLeft(
				((Summary) ((IterableLike) sb).head()).getLinks(), new LinksAppender2());
		this.comparators().logDebug(
				new CmpOneMessage(ua));
		this.comparators().logDebug(
				new CmpTwoMessage(ub));
		boolean result = ((LinearSeqOptimized) ua).length() == ((LinearSeqOptimized) ub).length()
				&& ((LinearSeqOptimized) ub).forall(new AnyPairMatchesPredicate(ua));
		return result;
	}

	/**
	 * Loads the two summary files named by old and nw, prints their method counts and reports the
	 * differences between their entries. Outside debug mode, one report covers every triple. In
	 * debug mode, the triples are split into the groups printed as same name and different name;
	 * each group is reported, and a combined deleted/created list follows.
	 */
	public void compareSummaries(String old, String nw) {
		Option ioa = SummaryMapObject.instance.loadFile(old);
		Option iob = SummaryMapObject.instance.loadFile(nw);
		// If either file fails to load, the comparison ends after one message.
		if (ioa.isEmpty() || iob.isEmpty()) {
			Predef$.MODULE$.println("Compute similarity failed");
			return;
		}
		
		Tuple2 ab = 
				new Tuple2
				(((SummaryMap) ioa.get()).getEntries(), ((SummaryMap) iob.get()).getEntries());
		
		if (!(ab instanceof Tuple2<?, ?>)){
			throw new MatchError(ab);
		}
		
		Tuple2 tx = (Tuple2) ab;
		Map a = (Map) tx._1();
		Map b = (Map) tx._2();
		
		Predef$.MODULE$.println("Total number of methods in an old SummaryMap: " + ((TraversableOnce) a).size());
		Predef$.MODULE$.println("Total number of methods in a new SummaryMap : " + ((TraversableOnce) b).size());
		
		// Keeps the entries of the old map that NonNullTupleFilter accepts, and lets PairMapper(b)
		// expand each one into zero or more triples against the new map.
		scala.collection.immutable.Iterable diffs = (scala.collection.immutable.Iterable) ((TraversableLike) ((TraversableLike) a)
				.filter(new NonNullTupleFilter()))
				.flatMap(new PairMapper(b),
						scala.collection.immutable.Iterable$.MODULE$.canBuildFrom());

		if (!Config.instance.isDebugMode()) {				// Naive comparison
			this.reportDifferences(diffs);
		} else {
			// diffsA keeps the triples EqualSecondAndThirdPredicate accepts; their old signatures
			// form sigs.
			scala.collection.immutable.Iterable diffsA = (scala.collection.immutable.Iterable) ((TraversableLike) diffs)
					.filter(new EqualSecondAndThirdPredicate());
			
			Set sigs = ((TraversableOnce) ((TraversableLike) diffsA).map(new ExtractSecondElement(),
					scala.collection.immutable.Iterable$.MODULE$.canBuildFrom())).toSet();
			// diffsB drops the triples that InSetEitherSidePredicate flags against sigs.
			scala.collection.immutable.Iterable diffsB = (scala.collection.immutable.Iterable) ((TraversableLike) diffs)
					.filterNot(new InSetEitherSidePredicate(sigs));
			
			Set diffsB2 = ((TraversableOnce) ((TraversableLike) diffsB).map(new ExtractSecondOfTriple(),
					scala.collection.immutable.Iterable$.MODULE$.canBuildFrom())).toSet();
			Set diffsB3 = ((TraversableOnce) ((TraversableLike) diffsB).map(new ExtractThirdElement(),
					scala.collection.immutable.Iterable$.MODULE$.canBuildFrom())).toSet();
			Tuple2 t2_ = new Tuple2(diffsB2, diffsB3);
			
			Tuple2 t2 = new Tuple2(t2_._1(), t2_._2());
			Set first = (Set) t2._1();
			Set second = (Set) t2._2();

			Predef$.MODULE$.println("[Report Methods which have a same name]");
			this.reportDifferences(diffsA);

			Predef$.MODULE$.println("[Report Methods which have a different name]");
			this.reportDifferences(diffsB);

			// sigs is added to both the old-side and the new-side matched sets. A signature in
			// neither set is listed below as deleted or created, separately from the lists each
			// reportDifferences call prints.
			Tuple2 t2_2 = new Tuple2(((GenSetLike) sigs).union((GenSet) first), ((GenSetLike) sigs).union((GenSet) second));
			Tuple2 t2tmp = new Tuple2(t2_2._1(), t2_2._2());
			
			Set sigs2 = (Set) t2tmp._1();
			Set lets2 = (Set) t2tmp._2();
			
			Set deleted = 
					(Set) (Object) ((GenSetLike) ((TraversableOnce) ((TraversableLike) diffs).map(new ExtractSecondFunction(),
							scala.collection.immutable.Iterable$.MODULE$.canBuildFrom())).toSet()).diff((GenSet) sigs2);
			Set created = 
					(Set) (Object) ((GenSetLike) ((TraversableOnce) ((TraversableLike) diffs).map(new ExtractThirdFunction(),
							scala.collection.immutable.Iterable$.MODULE$.canBuildFrom())).toSet()).diff((GenSet) lets2);

			if(((TraversableOnce) deleted).size() == 0 && ((TraversableOnce) created).size() == 0){
				Predef$.MODULE$.println("All methods are matched.");
			} else {
				Predef$.MODULE$.println("Deleted methods (" + ((TraversableOnce) deleted).size() + "):");
				((IterableLike) deleted).foreach(new PrintEntry());
				
				Predef$.MODULE$.println("Created methods (" + ((TraversableOnce) created).size() + "):");
				((IterableLike) created).foreach(new PrintOutput());
			}
		}
	}

	/**
	 * Scores two collections of summaries. Each side becomes a map via buildSummaryMap,
	 * MappingFilterAndMap scores entry pairs with compEquiv against b, and greedyMatchScore sums
	 * the best pairs, bounded by the smaller map size.
	 */
	public double scoreIterables(scala.collection.Iterable first,
			scala.collection.Iterable second, EquivalenceChecker compEquiv) {
		this.comparators().logDebug(new FirstSummarySet(first));
		this.comparators().logDebug(new SecondSummarySet(second));

		scala.collection.Iterable inlerTmpa = 
				(scala.collection.Iterable) ((TraversableLike) first).map(new SummaryToPairWithSome(),
				Iterable$.MODULE$.canBuildFrom());

		scala.collection.Iterable inlerTmpb = (scala.collection.Iterable) ((TraversableLike) second).map(
				new SummaryToPairWithSomeAlt(), Iterable$.MODULE$.canBuildFrom());

		Map a = this.buildSummaryMap(inlerTmpa);
		Map b = this.buildSummaryMap(inlerTmpb);

		this.comparators().logDebug(new FirstMemory(a));
		this.comparators().logDebug(new SecondMemory(b));

		Map bigdif = (Map) ((TraversableLike) ((TraversableLike) a).filter(new NonNullTuplePredicate()))
				.flatMap(new MappingFilterAndMap(compEquiv, b),
						Map$.MODULE$.canBuildFrom());

		// Bound by the smaller side: with 3 entries on one side and 5 on the other, the greedy
		// fold is given 3.
		int len1 = ((TraversableOnce) a).size();
		int len2 = ((TraversableOnce) b).size();
		int mlen = Predef$.MODULE$.intWrapper(len1).min(len2);
		double top = this.greedyMatchScore(bigdif, mlen);

		// Counts map entries, including any *return* and *void_return* entries that
		// buildSummaryMap added.
		double uplimit = ((TraversableOnce) a).size() + ((TraversableOnce) b).size();

		double ratio = 0d;
		// Two empty maps count as fully alike and give 1.0, which also avoids dividing by zero.
		if (uplimit == 0) {
			ratio = 1d;
		} else {
			// Example: 3 and 5 entries with a greedy total of 2.4 give 2 * 2.4 / 8 = 0.6.
			ratio = top * 2 / uplimit;
		}

		return ratio;
	}

	/**
	 * Scores two sets. SetMatcher, given second and compEquivDefault, maps each element of first
	 * to a set of pairs. AddPairToSets folds those pairs into three sets, and the size of the
	 * third set counts as the number of matches.
	 */
	public double scoreSets(Set first, Set second,
			EquivalenceChecker compEquivDefault) {

		Set s = (Set) ((TraversableLike) first).flatMap(
				new SetMatcher(second, compEquivDefault),
				Set$.MODULE$.canBuildFrom());

		this.comparators().logDebug(new SimilarValuePairs(s));
		
		// The fold starts from three empty sets; only the third is read afterwards.
		Tuple3 t3
			= new Tuple3(
				Predef$.MODULE$.Set().empty(),
				Predef$.MODULE$.Set().empty(),
				Predef$.MODULE$.Set().empty());
		Tuple3 fold_ = 
				(Tuple3) ((TraversableOnce) s).foldLeft(t3, new AddPairToSets());
		Set matched = (Set) fold_._3();
		
		this.comparators().logDebug(
				new SimilarityOfGuardedValues(first, second, matched));
		// Computes 2 * |matched| / (|first| + |second|); for example, 3 matches over sets of 4 and
		// 6 give 0.6. The cast makes this a double division, so two empty sets give 0 / 0.0, which
		// is NaN, unlike the 1.0 that scoreIterables returns.
		double ratio = 2 * ((TraversableOnce) matched).size()
				/ (double) (((TraversableOnce) first).size() + ((TraversableOnce) second).size());
		return ratio;
	}

	public double negOneScore() {
		return negOneScore;
	}

	public double negTwoScore() {
		return negTwoScore;
	}

	public double negThreeScore() {
		return negThreeScore;
	}

	public double negFourScore() {
		return negFourScore;
	}

	public double negFiveScore() {
		return negFiveScore;
	}

	public double negSixScore() {
		return negSixScore;
	}

	public double negSevenScore() {
		return negSevenScore;
	}

	public double negEightScore() {
		return negEightScore;
	}

	public double negNineScore() {
		return negNineScore;
	}

	public double negTenScore() {
		return negTenScore;
	}

	public double negElevenScore() {
		return negElevenScore;
	}

	public double negTwelveScore() {
		return negTwelveScore;
	}

	public double twoScore() {
		return twoScore;
	}

	public Logger comparators() {
		return this.comparators;
	}

}
