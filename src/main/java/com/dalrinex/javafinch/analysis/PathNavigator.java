/*
 * Enumerates execution paths as strings of 0 and 1 digits, one attempt at a time. During an
 * attempt, advance moves an index forward or jumps to an index set by setPending, and currentDigit
 * reports the next digit of the current path. explorePath then records the digits used and ends
 * the attempt. backtrack chooses the next path from the reversed binary forms of indices above
 * pathLength, skipping any that begin with a recorded path, and resets the per-attempt state, or
 * returns false when nothing is found.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.core.Logger;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.Tuple2$mcII$sp;
import scala.collection.GenSetLike;
import scala.collection.IndexedSeqOptimized;
import scala.collection.IterableLike;
import scala.collection.SeqLike;
import scala.collection.SetLike;
import scala.collection.TraversableLike;
import scala.collection.immutable.Set;
import scala.collection.immutable.SortedSet;
import scala.collection.immutable.SortedSet$;
import scala.math.Ordering;
import scala.math.Ordering$;
import scala.package$;
import scala.runtime.BoxesRunTime;

public class PathNavigator implements ScalaObject {
	private final Logger logger = new Logger("Navigator");
	/**
	 * Orders paths by length, then as strings, so the last element is a longest path.
	 */
	private final Ordering pathOrdering = package$.MODULE$.Ordering()
			.apply(Ordering$.MODULE$.Tuple2(Ordering.Int$.MODULE$, Ordering.String$.MODULE$)).on(new ByLengthPair(this));
	private SortedSet paths = SortedSet$.MODULE$.empty(getPathOrdering());
	/**
	 * Both index and position start at -1, so the first advance and the first digit read land on
	 * 0.
	 */
	private int currentIndex = -1; 
	private Option pendingIndex = None$.MODULE$; 
	private Set visitedPairs = Predef$.MODULE$.Set().empty();
	private int currentPosition = -1;
	private boolean finished = false;
	private int pathLength = 0;
	/**
	 * The first attempt follows "0" with pathLength 0; backtrack replaces both.
	 */
	private String currentPath = "0";
	private boolean advanced = false;
	
	public Logger getLogger() {
		return logger;
	}
	
	private Ordering getPathOrdering() {
		return pathOrdering;
	}
	
	private SortedSet getPaths() {
		return paths;
	}
	
	private void setPaths(SortedSet paths) {
		this.paths = paths;
	}
	
	private int getCurrentIndex() {
		return currentIndex;
	}
	
	private void setCurrentIndex(int index) {
		this.currentIndex = index;
	}
	
	private Option getPendingIndex() {
		return pendingIndex;
	}
	
	private void setPendingIndex(Option index) {
		this.pendingIndex = index;
	}
	
	private Set getVisitedPairs() {
		return visitedPairs;
	}
	
	private void setVisitedPairs(Set pairs) {
		visitedPairs = pairs;
	}
	
	private int getCurrentPosition() {
		return currentPosition;
	}
	
	private void setCurrentPosition(int position) {
		currentPosition = position;
	}
	
	private boolean isFinished() {
		return finished;
	}
	
	private void setFinished(boolean finished) {
		this.finished = finished;
	}
	
	public final int getPathLength() {
		return pathLength;
	}
	
	private void setPathLength(int pathLength) {
		this.pathLength = pathLength;
	}
	
	public final String getCurrentPath() {
		return currentPath;
	}
	
	private void setCurrentPath(String currentPath) {
		this.currentPath = currentPath;
	}
	
	private boolean isAdvanced() {
		return advanced;
	}
	
	private void setAdvanced(boolean advanced) {
		this.advanced = advanced;
	}
	 
	// Tries indices from index up to limit; each maps to its reversed binary string,
	// accepted if no known path is a prefix of it.
	public final Option findPath(int index, int limit) {
		int current = index;
		String currentResult;
		
		Option returnVal;
		
		while( true ) {
			currentResult = (String) ((IndexedSeqOptimized) Predef$.MODULE$.augmentString(Predef$.MODULE$.intWrapper(current).toBinaryString())).reverse();
			
			// Example: index 6 is binary 110, reversed to "011", which a recorded "01" rules out.
			if(! ((IterableLike) this.getPaths()).exists(new IsPrefixOf(this, currentResult))) {
				 returnVal = new Some(new Tuple2(Integer.valueOf(current), currentResult));
				break;
			}
			else {
				this.getLogger().logDebug(new DuplicateMessage(this, currentResult));
			}
			
			// Indices up to and including limit are tried; if index already exceeds limit, only
			// index itself is tried.
			if( limit > current ) {
				current++;
			} else {
				returnVal = None$.MODULE$;
				break;
			}
		}
		
		return returnVal;
	}
	
	 public int currentDigit() {
		 int returnVal;
		 
		 // advance only sets a flag, so the position moves once per advance, at the next digit
		 // read. Because position starts at -1, advance has to run before the first read.
		 if(isAdvanced()) {
			 this.setCurrentPosition(this.getCurrentPosition() + 1);
			 this.setAdvanced(false);
		 }		 
				
		 // Past the end of the path the digit is 0, so a short path reads as if padded with zeros.
		 if(this.getCurrentPosition() >= ((SeqLike) Predef$.MODULE$.augmentString(this.getCurrentPath())).size()) {
			 returnVal = 0;
		 }
		 else {
			 returnVal = Predef$.MODULE$.charWrapper(Predef$.MODULE$.augmentString(
					 this.getCurrentPath()).apply(this.getCurrentPosition())).getNumericValue();
		 }
		 
		 return returnVal;
	 }
	 
	 public boolean isDone() {
		 return isFinished();
	 }
	 
	 public void explorePath() {
		 if( ! this.isFinished()) {
			 // Position -1 means no digit was read, so nothing is recorded. Otherwise the path is
			 // padded with zeros to position + 1 characters: path "1" read up to position 2
			 // records "100". A path already that long is recorded unchanged.
			 if(this.getCurrentPosition() != -1) {
				 String nextPath = this.getCurrentPath() + 
						 (String)Predef$.MODULE$.augmentString("0")
						 .$times(this.getCurrentPosition() + 1 - this.getCurrentPath().length());
				 
				 this.getLogger().logMsg(new ExploredMessage(this, nextPath));
				 
				 this.setPaths((SortedSet) ((GenSetLike) this.getPaths()).$plus(nextPath));
			 }
			 
			 this.setFinished(true);
		 }
	 }
	 
	 public void setPending(int index) {
		 this.setPendingIndex(new Some(Integer.valueOf(index)));
	 }
	 
	 public Option advance() {
		 Option returnVal;
		 
		 if(this.isFinished()) {
			 returnVal = None$.MODULE$;
		 }
		 else {
			 this.setAdvanced(true);
			 
			 if(this.getPendingIndex().isEmpty() ||
					 ((GenSetLike) this.getVisitedPairs()).apply(new Tuple2$mcII$sp(
							 this.getCurrentIndex(), BoxesRunTime.unboxToInt(this.getPendingIndex().get()))
					 )
			) {
				 this.setCurrentIndex(this.getCurrentIndex() + 1);
				 this.setPendingIndex(None$.MODULE$);
				 
				 returnVal = new Some(Integer.valueOf(this.getCurrentIndex()));
			 }
			 else {
				 // Only backward or same-index jumps are remembered, so each is taken once per
				 // attempt; forward jumps are always taken. Example: at 5 with pending 2, the
				 // first advance moves to 2 and records (5,2). Reaching 5 with pending 2 again
				 // steps to 6 instead.
				 if(this.getCurrentIndex() >= BoxesRunTime.unboxToInt(this.getPendingIndex().get())) {
					 this.setVisitedPairs((Set) ((GenSetLike) this.getVisitedPairs()).$plus(
							 new Tuple2$mcII$sp(this.getCurrentIndex(), BoxesRunTime.unboxToInt(this.getPendingIndex().get()))
					 ));
				 }
				 
				 this.setCurrentIndex(BoxesRunTime.unboxToInt(this.getPendingIndex().get()));
				 this.setPendingIndex(None$.MODULE$);
				 
				 returnVal = new Some(Integer.valueOf(this.getCurrentIndex()));
			 }
		 }
		 
		 return returnVal;
	 }
	 
	 public boolean backtrack() {
		 // The last recorded path gives limit 2^length, and the search starts one past pathLength.
		 // Example: with only "00" recorded and pathLength 0, findPath(1, 4) accepts index 1 as
		 // "1".
		 Option extended = ((TraversableLike) this.getPaths()).lastOption().map( 
				 new PowerOfTwoLength(this)).flatMap(
						 new ExtendPathFunction(this)				 
				 );
		 
		 boolean returnVal;
		 // If no path is recorded or no candidate is found, the state stays untouched and the
		 // method returns false.
		 if(extended.isEmpty()) {
			 returnVal = false;
		 }
		 else {
			 this.setCurrentIndex(-1);
			 this.setPendingIndex(None$.MODULE$);
			 this.setVisitedPairs(Predef$.MODULE$.Set().empty());
			 this.setCurrentPosition(-1);
			 this.setFinished(false);
			 
			 // The accepted index becomes the new pathLength, so the next search starts past it.
			 this.setPathLength(((Tuple2) extended.get())._1$mcI$sp());
			 this.setCurrentPath((String) ((Tuple2) extended.get())._2());
			 
			 this.getLogger().logInfo(new AssignedMessage(this));
			 
			 returnVal = true;
		 }
		 
		 return returnVal;
	 }
	 
	 public int currentIndex() {
		 return this.getCurrentIndex();
	 }

}
