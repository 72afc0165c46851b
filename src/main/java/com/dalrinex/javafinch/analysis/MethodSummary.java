/*
 * Immutable fourteen-field record of analysis results for one method. New values come from the
 * shared empty summary in MethodSummaryCompanion and change only by building new instances through
 * copy or withPaths. ScalaRunTime derives hashCode and toString from productArity and
 * productElement, while equals compares the same fourteen fields directly. When a field is added,
 * all of these must be updated together.
 */
package com.dalrinex.javafinch.analysis;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.Iterator;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.collection.immutable.SortedSet;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class MethodSummary implements Product, ScalaObject, Serializable {
	/**
	 * Kept in the ordering it was built with; withPaths caps its size at limit.
	 */
	private final SortedSet orderedPaths;
	private final Set pathSet;
	private final Set duplicatePaths;
	private final Map pathIndex;
	private final Set branchPoints;
	private final Set conditions;
	private final Tuple2 lastPath;
	private final List inputs;
	private final List outputs;
	private final Set visited;
	private final List edges;
	private final Set pending;
	private final int depth;
	/**
	 * Maximum number of entries that withPaths keeps in orderedPaths; the empty summary takes it
	 * from the configured queue size.
	 */
	private final int limit;
	
	/**
	 * Static shortcut to the companion's shared empty summary; the first call triggers the
	 * companion's static initialisation.
	 */
	public static final MethodSummary getEmpty() {
		return MethodSummaryCompanion.instance.getEmpty();
	}
	
	/**
	 * Both iterators walk productElement from index 0 up to productArity - 1.
	 */
	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}
	
	public Iterator productElements() {
		return Product$class.productElements(this);
	}
	
	public SortedSet getOrderedPaths() {
		return orderedPaths;
	}
	
	public Set getPathSet() {
		return pathSet;
	}
	
	public Set getDuplicatePaths() {
		return duplicatePaths;
	}
	
	public Map getPathIndex() {
		return pathIndex;
	}
	
	public Set getBranchPoints() {
		return branchPoints;
	}
	
	public Set getConditions() {
		return conditions;
	}
	
	public Tuple2 getLastPath() {
		return lastPath;
	}
	
	public List getInputs() {
		return inputs;
	}
	
	public List getOutputs() {
		return outputs;
	}
	
	public Set getVisited() {
		return visited;
	}
	
	public List getEdges() {
		return edges;
	}
	
	public Set getPending() {
		return pending;
	}
	
	public int getDepth() {
		return depth;
	}
	
	public int getLimit() {
		return limit;
	}
	
	/**
	 * Each xValue accessor below forwards to the matching getter; withPaths reads the fields it
	 * leaves unchanged through them.
	 */
	public int limitValue() {
		return getLimit();
	}
	
	public int depthValue() {
		return getDepth();
	}
	
	public Set pendingValue() {
		return getPending();
	}
	
	public List edgesValue() {
		return getEdges();
	}
	
	public Set visitedValue() {
		return getVisited();
	}
	
	public List outputsValue() {
		return getOutputs();
	}
	
	public List inputsValue() {
		return getInputs();
	}
	
	public Tuple2 lastPathValue() {
		return getLastPath();
	}
	
	public Set conditionsValue() {
		return getConditions();
	}
	
	public Set branchPointsValue() {
		return getBranchPoints();
	}
	
	public Map pathIndexValue() {
		return getPathIndex();
	}
	
	public Set duplicatePathsValue() {
		return getDuplicatePaths();
	}
	
	public Set pathSetValue() {
		return getPathSet();
	}
	
	public SortedSet orderedPathsValue() {
		return getOrderedPaths();
	}

	/**
	 * Unions the current orderedPaths with the iterable's elements, then keeps only the first
	 * limit entries in sorted order; all other fields carry over unchanged. Duplicates merge
	 * because both sides are sets. Example with limit 2 and a length-first ordering: {"0"} plus
	 * ["10", "1"] sorts to 0, 1, 10 and keeps {"0", "1"}. A limit of 0 or less yields an empty
	 * set.
	 */
	public MethodSummary withPaths(scala.collection.Iterable iterable) {
		return copy((SortedSet) ((IterableLike) ((GenSetLike) this.getOrderedPaths()).union((GenSet) ((TraversableOnce) iterable).toSet())).take(this.getLimit()), pathSetValue(), duplicatePathsValue(), pathIndexValue(), 
				branchPointsValue(), conditionsValue(), lastPathValue(), inputsValue(), 
				outputsValue(), visitedValue(), edgesValue(), pendingValue(), depthValue(), limitValue());
	}

	/**
	 * Plain constructor call; withPaths uses it to replace one field while passing the rest
	 * through.
	 */
	public MethodSummary copy(SortedSet orderedPaths,
			Set pathSet, Set duplicatePaths,
			Map pathIndex, Set branchPoints, Set conditions,
			Tuple2 lastPath, List inputs, List outputs, Set visited,
			List edges, Set pending, int depth, int limit) {
		return new MethodSummary(orderedPaths, 
				 pathSet, duplicatePaths, 
				 pathIndex,  branchPoints,  conditions,
				 lastPath,  inputs,  outputs, visited,
				 edges,  pending,  depth, limit);
	}
	
	@Override
	public int hashCode() {
		// Hashes the product elements, so it agrees with equals as long as productElement covers
		// the same fields.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}
	
	@Override
	public String toString() {
		// Prints as MethodSummary(...) with each product element in index order.
		return ScalaRunTime$.MODULE$._toString(this);
	}
	
	@Override
	public boolean equals(Object other) {
		boolean check;
		// A reference to the same object is equal at once. Otherwise the other object must be a
		// MethodSummary whose fields all match and whose canEqual accepts this one.
		if(this != other) {
			if(other instanceof MethodSummary) {
				MethodSummary temp = (MethodSummary)other;
				check = this.fieldsEqual(temp.getOrderedPaths(), 
						 temp.getPathSet(),
						 temp.getDuplicatePaths(),
						 temp.getPathIndex(), 
						 temp.getBranchPoints(), 
						 temp.getConditions(),
						 temp.getLastPath(), 
						 temp.getInputs(),
						 temp.getOutputs(), 
						 temp.getVisited(), 
						 temp.getEdges(), 
						 temp.getPending(),
						 temp.getDepth(),
						 temp.getLimit()) ? ((MethodSummary)other).canEqual(this) : false;
			}
			else
				check = false;
			
			// A mismatch returns false here; a match falls through to the final true.
			if( ! check) {
				return (boolean) check;
			}
		}
				
		return true;
	}
	
	public String productPrefix() {
		return "MethodSummary";
	}
	
	/**
	 * Must equal the number of cases that productElement handles, 0 to 13.
	 */
	public int productArity() {
		return 14;
	}
	
	public Object productElement(int index) {
		Object returnVal;
		switch(index) {
			case 0:
				returnVal = this.getOrderedPaths();
				break;
			case 1:
				returnVal = this.getPathSet();
				break;
			case 2:
				returnVal = this.getDuplicatePaths();
				break;
			case 3:
				returnVal = this.getPathIndex();
				break;
			case 4:
				returnVal = this.getBranchPoints();
				break;
			case 5:
				returnVal = this.getConditions();
				break;
			case 6:
				returnVal = this.getLastPath();
				break;
			case 7:
				returnVal = this.getInputs();
				break;
			case 8:
				returnVal = this.getOutputs();
				break;
			case 9:
				returnVal = this.getVisited();
				break;
			case 10:
				returnVal = this.getEdges();
				break;
			case 11:
				returnVal = this.getPending();
				break;
			case 12:
				returnVal = BoxesRunTime.boxToInteger(this.getDepth());
				break;
			case 13:
				returnVal = BoxesRunTime.boxToInteger(this.getLimit());
				break;
			default:
				// Any index outside 0..13, negatives included, throws with the index as its
				// message.
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
		return returnVal;
	}
	
	public boolean canEqual(Object other) {
		return other instanceof MethodSummary;
	}
	
	/**
	 * Compares each argument with this instance's field in declaration order, treating two nulls
	 * as equal, and stops at the first mismatch; the two ints compare with ==.
	 */
	private final boolean fieldsEqual(SortedSet orderedPaths, Set pathSet,
			Set duplicatePaths, Map pathIndex, Set branchPoints, Set conditions,
			Tuple2 lastPath, List inputs, List outputs, Set visited,
			List edges, Set pending, int depth, int limit) {
		boolean returnVal = false;
		if(orderedPaths == null ? this.getOrderedPaths() == null : orderedPaths.equals(this.getOrderedPaths())) {
			if(pathSet == null ? this.getPathSet() == null : pathSet.equals(this.getPathSet())) {
				if(duplicatePaths == null ? this.getDuplicatePaths() == null : duplicatePaths.equals(this.getDuplicatePaths())) {
					if(pathIndex == null ? this.getPathIndex() == null : pathIndex.equals(this.getPathIndex())) {
						if(branchPoints == null ? this.getBranchPoints() == null : branchPoints.equals(this.getBranchPoints())) {
							if(conditions == null ? this.getConditions() == null : conditions.equals(this.getConditions())) {
								if(lastPath == null ? this.getLastPath() == null : lastPath.equals(this.getLastPath())) {
									if(inputs == null ? this.getInputs() == null : inputs.equals(this.getInputs())) {
										if(outputs == null ? this.getOutputs() == null : outputs.equals(this.getOutputs())) {
											if(visited == null ? this.getVisited() == null : visited.equals(this.getVisited())) {
												if(edges == null ? this.getEdges() == null : edges.equals(this.getEdges())) {
													if(pending == null ? this.getPending() == null : pending.equals(this.getPending())) {
														if(depth == this.getDepth()) {
															if (limit == this.getLimit()) {
																returnVal = true;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return returnVal;
	}
	
	public MethodSummary(final SortedSet orderedPaths,
			final Set pathSet, final Set duplicatePaths,
			final Map pathIndex, final Set branchPoints, final Set conditions,
			final Tuple2 lastPath, final List inputs, final List outputs, final Set visited,
			final List edges, final Set pending, final int depth, final int limit) {
		this.orderedPaths = orderedPaths;
		this.pathSet = pathSet;
		this.duplicatePaths = duplicatePaths;
		this.pathIndex = pathIndex;
		this.branchPoints = branchPoints;
		this.conditions = conditions;
		this.lastPath = lastPath;
		this.inputs = inputs;
		this.outputs = outputs;
		this.visited = visited;
		this.edges = edges;
		this.pending = pending;
		this.depth = depth;
		this.limit = limit;
		Product$class.$init$(this);
	}
}
