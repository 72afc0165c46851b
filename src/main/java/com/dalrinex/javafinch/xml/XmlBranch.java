/*
 * Immutable report node that wraps one XmlLocation as its branch target. It follows Scala's
 * Product contract: arity 1, with element 0 being the target. hashCode and toString are built from
 * that element by ScalaRunTime. Equality compares targets null-safely and then checks canEqual on
 * the other side. The static helpers compose the companion's factory function with another
 * function.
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

public class XmlBranch extends XmlNode implements Product,ScalaObject,Serializable
{
    private final XmlLocation target;

    /**
     * Returns a function that first builds an XmlBranch from an XmlLocation and then applies g to
     * the branch.
     */
    public static final Function1 thenApply(Function1 g )
    {
        return XmlBranchCompanion.INSTANCE.andThen(g);
    }

    /**
     * Returns a function that applies g first and feeds its result to the factory. That result
     * must be an XmlLocation, or the call fails with ClassCastException.
     */
    public static final Function1 composeBefore(Function1 g )
    {
        return XmlBranchCompanion.INSTANCE.compose(g);
    }

    public XmlBranch copy (XmlLocation xmlLocation )
    {
        return new XmlBranch(xmlLocation);
    }

    public Iterator productIterator ( )
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements ( )
    {
        return Product$class.productElements(this);
    }

    public XmlLocation getTarget ( )
    {
        return this.target;
    }

    public XmlLocation getNode ( )
    {
        return this.getTarget();
    }

    @Override
    public int hashCode ( )
    {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString ( )
    {
        // Renders as the prefix followed by the target in parentheses, for example XmlBranch(loc).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (Object obj )
    {
        Object _temp;
        boolean _temp2;
        if(this != obj) {
            if(obj instanceof XmlBranch) {
                XmlBranch xmlBranch = (XmlBranch) obj;
                _temp = xmlBranch.getTarget();
                _temp2 = this.sameTarget((XmlLocation) _temp);
                if(_temp2) {
                    // The other side's canEqual is consulted as well, so a subclass that narrows
                    // canEqual keeps equality symmetric.
                    _temp2 = ((XmlBranch) obj).canEqual(this);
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
        return "XmlBranch";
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
                _temp = this.getTarget();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }

        return _temp;
    }

    public boolean canEqual (Object obj )
    {
        return obj instanceof XmlBranch;
    }

    private final boolean sameTarget (XmlLocation xmlLocation )
    {
        XmlLocation temp = this.getTarget();
        // Two null targets count as equal. Otherwise XmlLocation.equals decides.
        if(xmlLocation == null ? temp == null : xmlLocation.equals(temp)) {
            return true;
        }
        return false;
    }

    public XmlBranch (XmlLocation xmlLocation )
    {
        this.target = xmlLocation;
        Product$class.$init$(this);
    }
}
