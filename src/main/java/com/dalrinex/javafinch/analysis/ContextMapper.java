package com.dalrinex.javafinch.analysis;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class ContextMapper extends AbstractFunction1
                                  implements Serializable
{
  
  public static final long serialVersionUID = 0L;
  
  private final ContextUpdater owner;
  
  public ContextUpdater getOwner() {
    return this.owner;
  }
  
  public ContextMapper(ContextUpdater updater) {
    if (updater == null) {
      throw new NullPointerException();
    }
    owner = updater;
  }
  
  public final Tuple2 mapEntry(Tuple2 entry)
  {
    
      Summary old = (Summary) entry._1();
      
      // The pair's second element is a function applied to the owner's state merged with the old
      // summary.
      Summary upd = (Summary) ((Function1) entry._2()).apply(
        getOwner().state.merge(old));
      
      List sources = old.getSources();
      List mergedSources = 
        SummaryOps.instance.mergeSummaries(
          upd.getSources(), 
          sources);
      
      // Copy of the updated summary with its sources replaced and the callee's alarms added.
      Summary s = upd.copyWith(
        upd.env(), 
        upd.resolver(),
        upd.options().plus(old.options()),
        mergedSources,
        upd.links(),
        upd.marks(),
        upd.origin());
      
      // The key is the old summary's return value, or a new SummaryBuilder when that option is
      // empty.
      return new Tuple2(
        old.getEnv().getReturnValue().getOrElse(new SummaryBuilder(this)),
        s
      );
    
  }

  @Override
  public final Object apply(Object v1) {
    return this.mapEntry((Tuple2) v1);
  }
  
}
