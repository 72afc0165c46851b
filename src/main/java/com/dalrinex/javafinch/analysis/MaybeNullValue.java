/*
 * Analysis value that NullTrackingInterpreter.merge produces when a NullValue of the same
 * MethodFrameAdapter meets a different reference value, keeping the null's History. merge compares
 * the stored adapter by identity, so values from another adapter are not treated as this kind.
 * withInner returns a new value with the same adapter instead of changing this one.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.tree.analysis.BasicValue;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public  class MaybeNullValue extends BasicValue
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
  public MaybeNullValue withInner(History history) {
    return new MaybeNullValue(getContext(), history);
  }
  public History getValue() {
    return getHistory();
  }
  private final History inner;
  public String productPrefix() { return "MaybeNull"; }
  public int productArity() { return 1; }
  public Object productElement(int index) {
    switch (index) {
      case 0:
        return getHistory();
      default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }  }
  public boolean canEqual(Object other) {
    return other instanceof MaybeNullValue;
  }
  public final MethodFrameAdapter context;
  public MethodFrameAdapter getContext(){
    return context;
  }
  public MaybeNullValue(MethodFrameAdapter context, History inner){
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
