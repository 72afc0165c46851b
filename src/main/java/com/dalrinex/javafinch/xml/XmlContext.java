/*
 * Report node for a named scope: a name, an XmlScope kind, an optional parent and a list of child
 * events. It is the only node type here with mutable state: the children field is replaced whole
 * by addChild and replaceChildren. equals and hashCode include the children, so both change after
 * such a call. Static helpers reach the companion's empty-list defaults and its tupled or curried
 * factory functions.
 */
package com.dalrinex.javafinch.xml;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.SeqLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class XmlContext extends XmlNode implements Product,ScalaObject,Serializable
{
    private final String name;
    private final XmlScope kind;
    private final Option parent;
    /**
     * Not final, unlike the other fields; each update swaps in a new immutable List rather than
     * editing the old one.
     */
    private List children;

    /**
     * Returns the companion's empty immutable List, a starting value for the children argument.
     */
    public static final List emptyChildren( )
    {
        return XmlContextCompanion.INSTANCE.defaultList();
    }

    /**
     * Also an empty immutable List from the companion.
     */
    public static final List emptyList( )
    {
        return XmlContextCompanion.INSTANCE.defaultChildren();
    }

    public static final Function1 tupledFactory()
    {
        return XmlContextCompanion.INSTANCE.tupled();
    }

    public static final Function1 curryFactory() {
        return XmlContextCompanion.INSTANCE.curry();
    }

    /**
     * The curried function takes name, kind, parent and children one at a time before building the
     * context.
     */
    public static final Function1  curriedFactory() {
        return XmlContextCompanion.INSTANCE.curried();
    }

    public XmlContext copy (String string , XmlScope xmlScope , Option option , List list )
    {
        // The list is passed through as given, so the copy starts with the same children list
        // reference.
        return new XmlContext(string , xmlScope , option , list);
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

    public XmlScope getKind ( )
    {
        return this.kind;
    }

    public Option getParent ( )
    {
        return  this.parent;
    }

    public List getChildren ( )
    {
        return this.children;
    }

    public void setChildren (List list )
    {
        this.children = list;
    }

    public void addChild (XmlEvent event )
    {
        // The ':+' operator builds a new list with the event at the end. For example, children [a,
        // b] plus c gives [a, b, c]. The old list is copied, so each append costs time
        // proportional to its length. A null children list throws NullPointerException.
        this.setChildren((List) ((SeqLike)this.getChildren())
                .$colon$plus(event ,List$.MODULE$.canBuildFrom()));
    }

    public void replaceChildren (List list )
    {
        // Replaces the whole child list in one step, with no merging.
        this.setChildren(list);
    }

    public String getNameValue ( )
    {
        return this.getName();
    }

    public XmlScope getKindValue ( )
    {
        return this.getKind();
    }

    public Option getParentOption ( )
    {
        return this.getParent();
    }

    public List getChildList ( )
    {
        return this.getChildren();
    }

    @Override
    public int hashCode ( )
    {
        // The hash covers all four elements, children included. A context used as a hash key and
        // then given a child no longer hashes to its old bucket.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString ( )
    {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals (Object obj )
    {
        Object _temp ;
        boolean _temp2 ;
        if(this != obj){
            if(obj instanceof XmlContext){
                XmlContext xmlContext = (XmlContext) obj;
                _temp = xmlContext.getName();
                XmlScope xmlScope = xmlContext.getKind();
                Option option = xmlContext.getParent();
                List list = xmlContext.getChildren();
                // All four fields take part, so two contexts with the same name and kind but
                // different children are unequal.
                _temp2 = this.sameFields((String) _temp , xmlScope , option , list);
                if(_temp2){
                    _temp2 = ((XmlContext) obj).canEqual(this);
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
        return "XmlContext";
    }

    public int productArity ( )
    {
        return 4;
    }

    /**
     * The indices follow the constructor order: 0 name, 1 kind, 2 parent, 3 children. Any other
     * index throws with that index as the message.
     */
    public Object productElement (int n )
    {
        Object _temp ;
        switch (n){
            case 3:
                _temp = this.getChildren();
                break;
            case 2:
                _temp = this.getParent();
                break;
            case 1:
                _temp = this.getKind();
                break;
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
        return obj instanceof XmlContext;
    }

    private final boolean sameFields (String name , XmlScope kind , Option parent ,List children )
    {
        String temp = this.getName();
        if(name == null ? temp == null : name.equals(temp)){
            XmlScope temp2 = this.getKind();
            if(kind == null ? temp2 == null : kind.equals(temp2)) {
                Option temp3 = this.getParent();
                // A mismatched parent returns false at once. This covers a null argument against a
                // non-null field and an unequal non-null pair.
                if(parent == null ? temp3 != null : !parent.equals(temp3)) {
                    return false;
                }
                List temp4 = this.getChildren();
                if(children == null ? temp4 == null : children.equals(temp4)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public XmlContext (String name , XmlScope kind , Option parent , List children )
    {
        this.name = name;
        this.kind = kind;
        this.parent = parent;
        // The given list is stored without copying, and a null list is accepted here but later
        // makes addChild throw.
        this.children = children;
        Product$class.$init$(this);
    }
}
