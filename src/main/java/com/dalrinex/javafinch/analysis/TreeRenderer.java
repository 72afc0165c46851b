/*
 * Fold step for Context.render that appends one entry line at a time to a shared Scala
 * StringBuilder and returns the same builder for the next step. Each line starts with the
 * context's indent string. A MethodCall line is followed by its own context, rendered one
 * ContextStore indent step deeper, so nesting shows as indentation. Example: at indent 0, a call's
 * inner header and entries start at 2 spaces, and a call inside it at 4.
 */
package com.dalrinex.javafinch.analysis;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.collection.generic.Growable;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction2;

public final class TreeRenderer extends AbstractFunction2 implements Serializable {
  
  public static final long serialVersionUID = 0L;
  
  private final int indent;
  private final String indentString;
  
  public TreeRenderer(Context context, int indent0, String sep) {
    indent = indent0;
    indentString = sep;
  }
  
  /**
   * Appends one entry of this context, rendering called contexts as nested trees
   * @param builder The string builder
   * @param entry The entry to render next
   * @return The same string builder
   */
  public final scala.collection.mutable.StringBuilder appendEntry(scala.collection.mutable.StringBuilder builder, CacheEntryBase entry) {
    ((Growable) builder).$plus$plus$eq( Predef$.MODULE$.augmentString( indentString ) );
    StringOps ops;
    if( entry instanceof Branch ) {
      ops = Predef$.MODULE$.augmentString( Predef$.MODULE$.any2stringadd( (Branch) entry ).$plus("\n") );
    }
    else if( entry instanceof MethodCall ) {
      MethodCall call = (MethodCall) entry;
      ops = Predef$.MODULE$.augmentString( new scala.collection.mutable.StringBuilder().append( Predef$.MODULE$.any2stringadd( call ).$plus("\n") ).append( call.owner().render( indent + ContextStore.INSTANCE.getMaxDepth() ) ).toString() );
    }
    else {
      // Entries other than Branch, MethodCall and Message raise MatchError, so a new entry type
      // must be handled here before it can appear in a rendered context.
      if( !(entry instanceof Message) ) {
        throw new MatchError(entry);
      }
      ops = Predef$.MODULE$.augmentString( Predef$.MODULE$.any2stringadd( (Message) entry ).$plus("\n") );
    }
    return( (scala.collection.mutable.StringBuilder) ((Growable) builder).$plus$plus$eq( ops ) );
  }
  @Override
  public final Object apply(Object v1, Object v2) {
    return( this.appendEntry( (scala.collection.mutable.StringBuilder) v1, (CacheEntryBase) v2 ) );
  }
  
}
