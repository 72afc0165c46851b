/*
 * Pairs a current statement (spot) with a Context history and acts as a two-field Scala case
 * class, so equality, hashing and product access all work on spot and history. Every modifier
 * returns a new Trace through create. Each keeps the current spot unless withSpot replaces it, and
 * records branches, notes, locations or a merged history in the Context. completeHistory unwinds
 * the Context against a History and prints a warning to standard output when steps are left over.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.Stmt3;
import scala.MatchError;
import scala.Predef$;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class Trace implements Product, ScalaObject, Serializable {

	public static final Trace defaultInstance() {
		return TraceCompanion.instance.getDefaultTrace();
	}
	
	private final Stmt3 spot;
	private final Context history;
	/**
	 * Cached from history.getSize() at construction; it is not a product element and plays no part
	 * in equality.
	 */
	private final int size;

	@Override
	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}

	@Override
	public Iterator productElements() {
		return Product$class.productElements(this);
	}

	public Stmt3 getSpot() {
		return this.spot;
	}
	
	public Context getHistory() {
		return this.history;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("[TRACE]\nSPOT:").append(getSpot()).append("\n").append(getHistory()).toString();
	}

	public int getSize() {
		return this.size;
	}
	
	public Trace merge(Trace other) {
		// The result keeps this trace's spot; other's spot is dropped.
		Context merged = getHistory().append(other.getHistory());
		return create(spotView(), merged);
	}
	
	public Trace withSpot(Stmt3 newSpot) {
		return create(newSpot, historyView());
	}
	
	public Trace addLabel(String tag) {
		// The Branch records the current spot, so the label is tied to where the trace stands now.
		Context merged = getHistory().addEntry(new Branch(tag, getSpot()));
		return create(spotView(), merged);
	}
	
	public Trace addNote(String msg) {
		Context merged = getHistory().addEntry(new Message(msg, getSpot()));
		return create(spotView(), merged);
	}
	
	public Trace addEvent(PositionTag event) {
		Context merged = getHistory().withLocation(event);
		return create(spotView(), merged);
	}
	
	public Trace completeHistory(History history) {
		// unwind yields the History steps it could not consume together with the completed
		// Context.
		Tuple2 result = getHistory().unwind(history);
		
		// A null pair ends in MatchError, as a failed pattern match would.
		if (result != null) {
			History rest = (History)result._1();
			Context completed = (Context)result._2();

			History history2 = rest;
			Context completed2 = completed;
			
			// Leftover steps only trigger a printed warning; the completed Context is still used
			// for the new trace.
			if (!((IterableLike) history2.getSteps()).isEmpty())
				Predef$.MODULE$.println("History instrumentation was not completed!: " + history2);
			return create(spotView(), completed2);
		} else
			throw new MatchError(result);
	}

	public Context historyView() {
		return getHistory();
	}

	public Stmt3 spotView() {
		return getSpot();
	}

	/**
	 * All modifiers build through this method, so a subclass overriding it decides the type of
	 * every derived trace.
	 */
	public Trace create(Stmt3 spot, Context history) {
		return new Trace(spot, history);
	}

	@Override
	public int hashCode() {
		// Computed by the Scala runtime from the product elements, so it follows the same two
		// fields that equals compares.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public boolean equals(Object that) {
		boolean state = false;
		
		// The same object is equal at once; otherwise both fields must match and the other side's
		// canEqual must accept this.
		if (this != that) {
			Object obj = that;
			if (obj instanceof Trace) {
				Trace trace = (Trace)obj;
				state = (matches(trace.getSpot(), trace.getHistory()) && ((Trace)that).canEqual(this));
			} else
				state = false;

			if (!state)
				return false;
		}
		return true;
	}

	public String productPrefix() {
		return "Trace";
	}

	public int productArity() {
		return 2;
	}

	/**
	 * Index 0 is spot and index 1 is history; any other index throws IndexOutOfBoundsException
	 * with the index as its message.
	 */
	public Object productElement(int i) {
		Object obj1;
		switch (i) {
		default:
			throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
		case 0:
			obj1 = getSpot();
			break;
		case 1:
			obj1 = getHistory();
		}
		return obj1;
	}

	public boolean canEqual(Object that) {
		return that instanceof Trace;
	}

	private final boolean matches(Stmt3 spot, Context history) {
		Stmt3 stmt3 = getSpot();
		// Null-safe comparison: two null spots count as equal, and the same rule applies to
		// histories.
		if (spot == null ? stmt3 == null : spot.equals(stmt3)) {
			Context context = getHistory();
			if (history == null ? context == null : history.equals(context))
				return true;
		}
		return false;
	}

	public Trace(Stmt3 spot, Context history) {
		super();
		this.spot = spot;
		this.history = history;
		Product$class.$init$(this);
		// history must be non-null because its size is read eagerly here; a null spot is allowed.
		this.size = history.getSize();
	}
}
