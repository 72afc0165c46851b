/*
 * Singleton created when the class initializes. It holds the SummaryMap logger and the shared
 * empty map, plus helpers that read a saved map from disk and wrap or unwrap entry maps.
 * SummaryMap's static methods and the propagation folds reach it through instance.
 */
package com.dalrinex.javafinch.analysis;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import com.dalrinex.javafinch.core.Logger;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.Map;

public final class SummaryMapObject implements ScalaObject, Serializable {
   public static SummaryMapObject instance;
   private final Logger logger;
   private final SummaryMap emptyMap;

   static {
      // The constructor assigns instance itself, so the new object does not need to be kept here.
      new SummaryMapObject();
   }

   public Logger getLogger() {
      return this.logger;
   }

   public SummaryMap getEmptyMap() {
      return this.emptyMap;
   }

   public Option loadFile(String filename) {
      Object loaded;
      try {
         File in = new File(filename);
         try (FileInputStream fileIn = new FileInputStream(in);
              ObjectInputStream objIn = new ObjectInputStream(fileIn)) {
            SummaryMap result = (SummaryMap)objIn.readObject();
            // Taking the max keeps the counter from moving backwards when this run has already
            // issued more ids than the saved run did.
            ContextStore.INSTANCE.setCounter(Math.max(ContextStore.INSTANCE.getCounter(), objIn.readInt()));
            loaded = new Some(result);
         }
      } catch (Throwable e) {
         this.getLogger().logMsg(new SummaryReadFailure(e));
         loaded = None$.MODULE$;
      }

      return (Option)loaded;
   }

   public Option entriesOf(SummaryMap map) {
      Object entries;
      if(map == null) {
         entries = None$.MODULE$;
      } else {
         entries = new Some(map.getEntries());
      }

      return (Option)entries;
   }

   public SummaryMap wrap(Map entries) {
      return new SummaryMap(entries);
   }

   public Object getInstance() {
      return instance;
   }

   private SummaryMapObject() {
      instance = this;
      this.logger = new Logger("SummaryMap");
      this.emptyMap = new SummaryMap(Predef$.MODULE$.Map().empty());
   }
}
