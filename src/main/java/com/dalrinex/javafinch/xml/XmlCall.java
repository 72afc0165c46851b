/*
 * Immutable report node that holds one callee name string. getName and getCallee return the same
 * value. As a Scala Product of arity 1, its hash, text form and equality all depend only on that
 * string, compared null-safely. The static helpers compose the companion's factory function with
 * another function.
 */
package com.dalrinex.javafinch.xml;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class XmlCall extends XmlNode implements Product,ScalaObject,Serializable
{
    private final String name;

    /**
     * Returns a function that builds an XmlCall from a String and then applies g to it.
     */
    public static final Function1 thenApply(Function1 g)
    {
        return XmlCallCompanion.INSTANCE.andThen(g);
    }

    /**
     * Returns a function that runs g first. Its result must be a String or null, otherwise the
     * factory's cast throws ClassCastException.
     */
    public static final Function1 composeBefore(Function1 g )
    {
        return XmlCallCompanion.INSTANCE.compose(g);
    }

    public XmlCall copy (String string )
    {
        return new XmlCall(string);
    }

    public Iterator productIterator ( )
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements ( )
    {
        return Product$class.productElements(this);
    }

    public String getName ( )
    {
        return this.name;
    }

    public String getCallee ( )
    {
        return this.getName();
    }

    @Override
    public int hashCode ( )
    {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString ( )
    {
        // Renders as XmlCall(name), built from productPrefix and the single element.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (Object obj )
    {
        Object _temp;
        boolean _temp2;
        if(this != obj) {
            if(obj instanceof XmlCall) {
                XmlCall xmlCall = (XmlCall) obj;
                _temp = xmlCall.getName();
                _temp2 = this.sameName((String) _temp);
                if(_temp2) {
                    // Equal names are not enough on their own: the other object's canEqual must
                    // also accept this.
                    _temp2 = ((XmlCall) obj).canEqual(this);
                } else {
                    _temp2 = false;
                }
            }
            else {
                _temp2 = false;
            }
            if(!_temp2) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix ( )
    {
        return "XmlCall";
    }

    public int productArity ( )
    {
        return 1;
    }

    public Object productElement (int n )
    {
        Object _temp;
        switch (n){
            case 0:
                _temp = this.getName();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return _temp;
    }

    public boolean canEqual (Object obj )
    {
        return obj instanceof XmlCall;
    }

    private final boolean sameName (String string )
    {
        String temp = this.getName();
        // A null name equals only another null name.
        if(string == null ? temp == null : string.equals(temp)) {
            return true;
        }
        return false;
    }

    public XmlCall (String string )
    {
        this.name = string;
        Product$class.$init$(this);
    }
}
