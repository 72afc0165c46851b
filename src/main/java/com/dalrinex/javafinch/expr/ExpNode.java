/*
 * Wraps a single Expr2 as an Expr3, with Scala case-class members written out by hand around that
 * one field. ExpNodeObject.instance builds and extracts it. equals, hashCode and productElement
 * all use the wrapped expression, while toString shows only the wrapped expression's own text,
 * with no Exp( ) around it.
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

public class ExpNode extends Expr3 implements Product, ScalaObject, Serializable {

	/**
	 * andThen gives a function that builds an ExpNode from its argument and then applies f to it;
	 * compose applies f first and wraps f's result.
	 */
	public static final Function1 andThenFunction(Function1 f) { return 
		com.dalrinex.javafinch.expr.ExpNodeObject.instance.andThen(f);
	}
    public static final Function1 composeFunction(Function1 f) { return 
		com.dalrinex.javafinch.expr.ExpNodeObject.instance.compose(f);
    }

    @Override
	public Iterator<Object> productIterator() { return Product$class.productIterator(this); }
    @Override
	public Iterator<Object> productElements() { return Product$class.productElements(this); }

	public Expr2 getExpr() { return expr; }

    /**
     * A null wrapped expression makes this call throw NullPointerException, while equals accepts
     * null.
     */
    @Override
	public String toString() { return getExpr().toString(); }

    public ExpNode copy(Expr2 expr) { return new ExpNode(expr); }

    public Expr2 getExprAlias() { return getExpr(); }

    @Override
	public int hashCode() { return ScalaRunTime$.MODULE$._hashCode(this); }
    @Override
	public boolean equals(Object other) {
		// Identity short-circuits first; otherwise the other object must be an ExpNode with an
		// equal expression whose canEqual accepts this node.
		return this == other || (
			(other instanceof ExpNode)
			&& exprEquals(((ExpNode) other).getExpr())
			&& (((ExpNode) other).canEqual(this))
			);
	}


    public String productPrefix() { return "Exp"; }
    public int productArity() { return 1; }

    /**
     * Index 0 is the only valid index and returns the wrapped expression.
     */
    public Object productElement(int index) {
		switch (index) {
    		case 0: return getExpr();
    		default: throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}
	}

    @Override
	public boolean canEqual(Object other) { return (other instanceof ExpNode); }


	/**
	 * Null-aware: a null argument matches only a null field.
	 */
	private final boolean exprEquals(Expr2 expr) {
		return (expr == null ? getExpr() == null : expr.equals(getExpr()));
	}

    public ExpNode(Expr2 expr) {
		super();
		this.expr = expr;
		Product$class.$init$(this);
	}
    
    private final Expr2 expr;
}
