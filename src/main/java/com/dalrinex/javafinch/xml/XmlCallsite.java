/*
 * Immutable report node that pairs a callee name with the XmlLocation of the call. As a Scala
 * Product of arity 2, element 0 is the callee and element 1 is the target. The hash, text form and
 * equality all work over those two values in that order. The static helpers expose the companion's
 * tupled, curry and curried functions, so sites can be built from a pair or one argument at a
 * time.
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

public class XmlCallsite extends XmlNode implements Product,ScalaObject,Serializable
{
    private final String callee;
    private final XmlLocation target;

    /**
     * The returned function takes a Tuple2 of (callee, location), for example ("run", loc) gives
     * XmlCallsite("run", loc).
     */
    public static final Function1 tupledFactory()
    {
        return XmlCallsiteCompanion.INSTANCE.tupled();
    }

    public static final Function1 curryFactory() {
        return XmlCallsiteCompanion.INSTANCE.curry();
    }

    /**
     * The returned function takes the callee and yields a function that takes the location and
     * builds the node.
     */
    public static final Function1  curriedFactory() {
        return XmlCallsiteCompanion.INSTANCE.curried();
    }

    public XmlCallsite copy (String callee , XmlLocation xmlLocation )
    {
        return new XmlCallsite(callee,xmlLocation);
    }

    public Iterator productIterator ( )
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements ( )
    {
        return Product$class.productElements(this);
    }

    public String getCallee()
    {
        return this.callee;
    }

    public XmlLocation getTarget()
    {
        return this.target;
    }

    public XmlLocation getTargetNode()
    {
        return this.getTarget();
    }

    public String getCalleeName()
    {
        return this.getCallee();
    }

    @Override
    public int hashCode ( )
    {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString ( )
    {
        // Renders both elements in product order, for example XmlCallsite(run,loc).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (Object obj )
    {
        Object _temp ;
        boolean _temp2 ;
        if(this != obj){
            if(obj instanceof XmlCallsite) {
                XmlCallsite xmlCallsite = (XmlCallsite) obj;
                _temp = xmlCallsite.getCallee();
                XmlLocation xmlLocation = xmlCallsite.getTarget();
                // The callee is compared before the location, and both comparisons are null-safe.
                _temp2 = this.sameFields((String) _temp ,xmlLocation);
                if(_temp2){
                    _temp2 = ((XmlCallsite) obj).canEqual(this);
                }
                else {
                    _temp2 = false;
                }
            }
            else {
                _temp2 = false;
            }
            if(!_temp2){
                return false;
            }
        }
        return true;
    }

    public String productPrefix ( )
    {
        return "XmlCallsite";
    }

    public int productArity ( )
    {
        return 2;
    }

    public Object productElement (int n )
    {
        Object _temp ;
        switch (n){
            case 1:
                _temp = this.getTarget();
                break;
            case 0:
                _temp = this.getCallee();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return _temp;
    }

    public boolean canEqual (Object obj )
    {
        return obj instanceof XmlCallsite;
    }

    private final boolean sameFields (String callee , XmlLocation xmlLocation )
    {
        String temp = this.getCallee();
        // A mismatched callee returns false before the location is looked at.
        if(callee == null ? temp == null : callee.equals(temp)) {
            XmlLocation temp2 = this.getTarget();
            if(xmlLocation == null ? temp2 == null : xmlLocation.equals(temp2)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public XmlCallsite (String callee , XmlLocation xmlLocation )
    {
        this.callee = callee;
        this.target = xmlLocation;
        // Fields are assigned before Product$class.$init$ runs.
        Product$class.$init$(this);
    }
}
