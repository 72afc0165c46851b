/*
 * Trigger that carries an expression action, the Trace location where it applies, and a transition
 * function built from itself. When the action is a Placeholder, triggerFor hands out that
 * function, which adds the action, tagged with the location, to a Summary. A resolved action
 * instead yields the trigger itself. Equality, hashing and printing work through Product over
 * action and location only.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.Placeholder;
import com.dalrinex.javafinch.trigger.Trigger;
import scala.Function1;
import scala.Left;
import scala.None$;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Right;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class OpenTrigger extends Trigger implements Product, ScalaObject, Serializable {
	private final Expression action;
	private final Trace location;
	/**
	 * Created in the constructor as an ApplyTransition over this trigger. It is not a product
	 * element and takes no part in equals.
	 */
	private final Function1 transform;
	
	/**
	 * These static helpers forward to the companion's function views of the two-argument
	 * constructor.
	 */
	public static final Function1 tupledConstructor() {
		return OpenTriggerCompanion.INSTANCE.tupled();
	}
	
	public static final Function1 curryConstructor() {
		return OpenTriggerCompanion.INSTANCE.curry();
	}
	
	public static final Function1 curriedConstructor() {
		return OpenTriggerCompanion.INSTANCE.curried();
	}
	
	public Iterator productIterator() {
		return Product$class.productIterator(this);
	}
	
	public Iterator productElements() {
		return Product$class.productElements(this);
	}
	
	public Expression getAction() {
		return action;
	}
	
	public Trace getLocation() {
		return location;
	}
	
	public Function1 getTransform() {
		return transform;
	}
	
	@Override
	public Trigger mapTrigger(Function1 trans, Memory memory) {
		// Replaces the action with trans applied to it and keeps the location. Because copy builds
		// a new trigger, the result gets its own transform.
		return this.copy((Expression) trans.apply(this.getAction()), this.currentLocation());
	}
	
	@Override
	public Option triggerFor(Memory memory) {
		Option returnVal;
		
		if(this.getAction() instanceof Placeholder) {
			returnVal = new Some(new Right(this.getTransform()));
		}
		else if(this.isTerminal()) {
			returnVal = new Some(new Left(this));
		}
		else {
			returnVal = None$.MODULE$;
		}
		
		return returnVal;
	}
	
	public Trace currentLocation() {
		return getLocation();
	}
	
	public Expression actionValue() {
		return getAction();
	}

	public OpenTrigger copy(Expression action,
			Trace location) {
		return new OpenTrigger(action, location);
	}
	
	@Override
	public int hashCode() {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}
	
	@Override
	public String toString() {
		return ScalaRunTime$.MODULE$._toString(this);
	}
	
	@Override
	public boolean equals(Object other) {
		boolean check;
		if(this != other) {
			if(other instanceof OpenTrigger) {
				OpenTrigger temp = (OpenTrigger)other;
				// Only action and location are compared; transform is created per instance, so it
				// is left out.
				check = equalsFields(temp.getAction(), temp.getLocation()) ? ((OpenTrigger)other).canEqual(this) : false;
			}
			else
				check = false;
			
			if( ! check) {
				return (boolean) check;
			}
		}
				
		return true;
	}
	
	public String productPrefix() {
		return "OpenTrigger";
	}
	
	public int productArity() {
		return 2;
	}
	
	/**
	 * Index 0 is the action and 1 is the location; any other index throws with the index as its
	 * message.
	 */
	public Object productElement(int index) {
		Object returnVal;
		switch(index) {
			case 0:
				returnVal = this.getAction();
				break;
			case 1:
				returnVal = this.getLocation();
				break;
			default:
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
		return returnVal;
	}
	
	public boolean canEqual(Object other) {
		return other instanceof OpenTrigger;
	}
	
	private final boolean isTerminal() {
		return getAction().isResolved();
	}
	
	private final boolean equalsFields(Expression action, Trace location) {
		boolean returnVal=false;
		
		if(action == null ? this.getAction() == null : action.equals(this.getAction())) {
			if(location == null ? this.getLocation() == null : location.equals(this.getLocation())) {
				returnVal = true;
			}
		}
		return returnVal;
	}
	
	/**
	 * transform is built last, from this, after action and location are assigned. ApplyTransition
	 * therefore receives a trigger whose fields are already set.
	 */
	public OpenTrigger(final Expression action, final Trace location) {
		this.action = action;
		this.location = location;
		Product$class.$init$(this);
		this.transform = new ApplyTransition(this);
	}
}
