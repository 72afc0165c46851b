/*
 * Analysis value that NullTrackingInterpreter.newOperation creates for each ACONST_NULL, holding
 * the History of the null's source line and the MethodFrameAdapter it belongs to. merge compares
 * that adapter by identity before turning the value into a MaybeNullValue with the same history.
 * withInner gives a new value with a new history and the same adapter.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.tree.analysis.BasicValue;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public  class NullValue extends BasicValue
                        implements TypedValue,Product,ScalaObject,Serializable {

  public Iterator productIterator() {
    return Product$class.productIterator(this);
  }
  public Iterator productElements() {
    return Product$class.productElements(this);
  }
  public History getHistory() {
    return inner;
  }
  public NullValue withInner(History history) {
    return new NullValue(getContext(), history);
  }
  public History getValue() {
    return getHistory();
  }
  private final History inner;
  public String productPrefix() { return "Null"; }
  public int productArity() { return 1; }
  public Object productElement(int index) {
    switch (index) {
      case 0:
        return getHistory();
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }  }
  public boolean canEqual(Object other) {
    return other instanceof NullValue;
  }
  public final MethodFrameAdapter context;
  public MethodFrameAdapter getContext(){
    return context;
  }
  public NullValue(MethodFrameAdapter context, History inner){
    // BasicValue gets a null type. The history is assigned before the adapter is checked; a null
    // adapter throws NullPointerException and Product initialization is skipped.
    super(null);
    this.inner = inner;
    if (context == null) {
      throw new NullPointerException();
    } else {
      this.context = context;
    }
    Product$class.$init$(this);
  }
}
