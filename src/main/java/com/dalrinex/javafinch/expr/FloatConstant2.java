/*
 * Holds one primitive float as an immutable Expr3 node, with Scala case-class members written out
 * by hand. FloatConstantObject.instance builds and extracts it. Equality compares the floats with
 * ==, and productElement, toString and unapply box the value through BoxesRunTime.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class FloatConstant2 extends Expr3 implements Product, ScalaObject, Serializable {

	public static final Function1 andThenFunction(Function1 f) { return 
		com.dalrinex.javafinch.expr.FloatConstantObject.instance.andThen(f);
	}
    public static final Function1 composeFunction(Function1 f) { return 
		com.dalrinex.javafinch.expr.FloatConstantObject.instance.compose(f);
    }

    @Override
	public Iterator<Object> productIterator() { return Product$class.productIterator(this); }
    @Override
	public Iterator<Object> productElements() { return Product$class.productElements(this); }

	public float getValue() { return value; }

    /**
     * Prints only the boxed float's text, so 1.5f gives "1.5", with no FloatCon( ) wrapper.
     */
    @Override
	public String toString() { return BoxesRunTime.boxToFloat(getValue()).toString(); }

    public FloatConstant2 copy(float value) { return new FloatConstant2(value); }

    public float getValueAlias() { return getValue(); }

    @Override
	public int hashCode() { return ScalaRunTime$.MODULE$._hashCode(this); }
    @Override
	public boolean equals(Object other) {
		// Identity short-circuits first; otherwise the other object must be a FloatConstant2
		// holding an == value whose canEqual accepts this node.
		return this == other || (
			(other instanceof FloatConstant2)
			&& valueEquals(((FloatConstant2) other).getValue())
			&& (((FloatConstant2) other).canEqual(this))
			);
	}


    public String productPrefix() { return "FloatCon"; }
    public int productArity() { return 1; }

    public Object productElement(int index) {
		switch (index) {
    		// The value is boxed so the generic product helpers can treat it as an Object.
    		case 0: return BoxesRunTime.boxToFloat(getValue());
    		default: throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
	}

    @Override
	public boolean canEqual(Object other) { return (other instanceof FloatConstant2); }


	/**
	 * Primitive == makes 0.0f and -0.0f equal, while NaN never equals NaN, so a NaN node equals
	 * only itself through the identity check.
	 */
	private final boolean valueEquals(float value) {
		return value == getValue();
	}

    /**
     * The float is stored as given, with no normalisation of NaN or signed zero.
     */
    public FloatConstant2(float value) {
		super();
		this.value = value;
		Product$class.$init$(this);
	}
    
    private final float value;
}
