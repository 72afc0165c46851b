/*
 * Singleton companion for MethodSummary that holds the shared empty summary and offers apply and
 * unapply for building and taking apart instances. The static initialiser creates the single
 * instance, and the constructor registers itself in instance before it builds EMPTY.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.core.Config;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple14;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.collection.immutable.SortedSet;
import scala.collection.immutable.SortedSet$;
import scala.runtime.BoxesRunTime;

public final class MethodSummaryCompanion implements ScalaObject, Serializable {
	public static MethodSummaryCompanion instance;
	private final MethodSummary EMPTY;
	
	static {
		// The constructor stores itself in instance, so the result of new is not kept here.
		new MethodSummaryCompanion();
	}
	
	private MethodSummaryCompanion() {
		instance = this;
		// Every collection starts empty, and the sorted paths use the ordering from SummaryOps.
		// Depth starts at 0, and limit is the configured queue size read once when this class
		// initialises, so later changes to that setting do not reach EMPTY.
		EMPTY = new MethodSummary(SortedSet$.MODULE$.empty(SummaryOps.instance.getOrdering()), 
				Predef$.MODULE$.Set().empty(), Predef$.MODULE$.Set().empty(), 
				Predef$.MODULE$.Map().empty(), Predef$.MODULE$.Set().empty(), 
				Predef$.MODULE$.Set().empty(), new Tuple2(Predef$.MODULE$.Set().empty(), 
						List$.MODULE$.empty()), List$.MODULE$.empty(), 
						List$.MODULE$.empty(), Predef$.MODULE$.Set().empty(), 
						List$.MODULE$.empty(), Predef$.MODULE$.Set().empty(), 
						0, Config.instance.getCurrentQueueSize());
	}
	
	public MethodSummary getEmpty() {
		return this.EMPTY;
	}

	/**
	 * Returns None for null; otherwise returns all fourteen fields as a Tuple14, with depth and
	 * limit boxed.
	 */
	public Option unapply(MethodSummary summary) {
		Option returnVal;
		
		if(summary == null) {
			returnVal = None$.MODULE$;
		}
		else {
			returnVal = new Some(new Tuple14(summary.getOrderedPaths(), summary.getPathSet(), 
					summary.getDuplicatePaths(), summary.getPathIndex(), 
					summary.getBranchPoints(), summary.getConditions(), 
					summary.getLastPath(), summary.getInputs(), 
					summary.getOutputs(), summary.getVisited(), 
					summary.getEdges(), summary.getPending(), 
					BoxesRunTime.boxToInteger(summary.getDepth()), BoxesRunTime.boxToInteger(summary.getLimit())));
		}
		
		return returnVal;
	}

	public MethodSummary apply(SortedSet orderedPaths, 
			Set pathSet, Set duplicatePaths, 
			Map pathIndex, Set branchPoints, Set conditions, 
			Tuple2 lastPath, List inputs, 
			List outputs, Set visited, List edges, 
			Set pending, int depth, int limit) {
		return new MethodSummary(orderedPaths, pathSet, duplicatePaths, pathIndex, branchPoints, conditions, lastPath, inputs, outputs, 
				visited, edges, pending, depth, limit);
	}
	
	/**
	 * Serialization hook: a deserialized companion is replaced by the existing singleton.
	 */
	public Object readResolve() {
		return instance;
	}
}
