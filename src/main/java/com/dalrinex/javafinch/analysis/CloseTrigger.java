/*
 * A trigger holding one Expression: triggerFor turns it into one of three outcomes, and the
 * transform it hands out removes that expression's node from a Summary. Each instance builds one
 * CloseTriggerFunction over itself, so the transform always acts on this instance's trigger.
 * mapTrigger and withTrigger return new instances rather than changing this one. Equality,
 * hashing, toString and the product methods all treat the trigger as the single element.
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

public  class CloseTrigger extends Trigger
                           implements Product,ScalaObject,Serializable {

  public Iterator productIterator() {
    return Product$class.productIterator(this);
  }
  public Iterator productElements() {
    return Product$class.productElements(this);
  }
  public Expression getTrigger() {
    return trigger;
  }
  public Function1<Summary, Summary> getTransform() {
    return transform;
  }
  private final boolean isTriggered() {
    return getTrigger().isResolved();
  }
  private final boolean sameTrigger (Expression other) {
    Expression own = getTrigger();
    // Two null triggers count as equal; a null on only one side does not.
    return other == null? own == null: other.equals(own);
  }
  private final Expression trigger;
  @Override
  public Trigger mapTrigger(Function1 f, Memory m) {
    // The Memory argument is not read; f's result must be an Expression or the cast throws.
    return (Trigger) withTrigger((Expression) f.apply(getTrigger()));
  }
  @Override
  public Option triggerFor(Memory memory) {
    // Placeholder is tested before resolution, so a placeholder yields Right(transform) even if it
    // is also resolved; a resolved trigger yields Left(this) and anything else None.
    if ((getTrigger() instanceof Placeholder))
      return new Some(new Right(getTransform()));
    else if (isTriggered()) {
      return new Some(new Left(this));
    } else {
      return None$.MODULE$;
    }
  }
  public Expression getTriggerValue() {
    return getTrigger();
  }
  public CloseTrigger withTrigger(Expression newTrigger) {
    return new CloseTrigger(newTrigger);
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
    boolean result;
    if (this != other)    {
      if (other instanceof CloseTrigger) {
        CloseTrigger closetrigger = (CloseTrigger) other;
        result = sameTrigger(closetrigger.getTrigger()) && closetrigger.canEqual(this);
      } else {
        result = false;
      }
    }else{
      result = true;
    }
    return result;
  }
  public String productPrefix() { return "CloseTrigger"; }
  public int productArity() { return 1; }
  public Object productElement(int index) {
    switch (index) {
      case 0:
        return getTrigger();
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }  }
  public boolean canEqual(Object other) {
    return other instanceof CloseTrigger;
  }
  public CloseTrigger(Expression trigger){
    this.trigger = trigger;
    Product$class.$init$(this);
  }
  /**
   * Built before the constructor body assigns trigger; this works because CloseTriggerFunction
   * calls getTrigger only when it is applied.
   */
  private final Function1<Summary, Summary> transform = new CloseTriggerFunction(this);
  /**
   * Returns a function that applies g first and passes its result, which must be an Expression, to
   * CloseTriggerCompanion.instance.
   */
  public static final Function1 composeBefore(Function1 g)
  {
    Function1 f;
    CloseTriggerCompanion x1 = CloseTriggerCompanion.instance;
    f = x1.compose(g);
    return f;
  }

  /**
   * Builds a CloseTrigger from the Expression argument first, then hands it to g.
   */
  public static final Function1 composeAfter(Function1 g)
  {
    Function1 f;
    CloseTriggerCompanion x1 = CloseTriggerCompanion.instance;
    f = x1.andThen(g);
    return f;
  }

}
