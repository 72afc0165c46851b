package com.dalrinex.javafinch.analysis;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.jgrapht.graph.SimpleDirectedGraph;
import org.objectweb.asm.commons.EmptyVisitor;

import com.dalrinex.javafinch.core.Logger;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;

/**
 * Saves and loads the pre-analysis caches: the global class hierarchy graph
 * and the global summary map.
 */
public final class PreAnalysisCache implements ScalaObject {
    /**
     * Set by the constructor while the static initializer runs. The message classes read the cache
     * file names through this field.
     */
    public static PreAnalysisCache instance;

    static {
        // The constructor assigns instance itself, so the new object needs no variable here.
        new PreAnalysisCache();
    }

    public Logger getEngine() {
        return engine;
    }
    public String getHierarchyFileName() {
        return hierarchyFileName;
    }
    public String getSummaryFileName() {
        return summaryFileName;
    }
    public Option getCachedSummary() {
        return cachedSummary;
    }
    public void setCachedSummary(Option cachedSummary) {
        this.cachedSummary = cachedSummary;
    }
    public Option getCachedHierarchy() {
        return cachedHierarchy;
    }
    public void setCachedHierarchy(Option cachedHierarchy) {
        this.cachedHierarchy = cachedHierarchy;
    }
    /**
     * Builds the class hierarchy graph and the summary map from the given class files
     * and saves them to cache files.
     * @param classFiles the list of class files.
     * @param cacheDir the directory where cache files are stored.
     */
    public void saveCache(List classFiles, String cacheDir) {
        try {
            // Loading passes every class file only to methodVisitor, which is built around
            // hierarchyVisitor. The graph is filled through that chain.
            InheritanceGraphVisitor hierarchyVisitor = new InheritanceGraphVisitor(new EmptyVisitor());
            MethodFrameAdapter methodVisitor = new MethodFrameAdapter(hierarchyVisitor);
            classFiles.foreach(new ClassFileLoader(methodVisitor));

            // The result of mkdirs is ignored. If the directory cannot be made, opening the first
            // output stream throws, and the catch below rethrows it.
            new File(cacheDir).mkdirs();

            // Step 1: save class hierarchy graph.
            File f1 = new File(cacheDir, getHierarchyFileName());
            f1.createNewFile();
            // FileOutputStream truncates an existing file, so an earlier cache in this directory
            // is overwritten.
            ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(f1));
            try {
                oos1.writeObject(hierarchyVisitor.getGraph());
            } finally {
                oos1.close();
            }

            // Step 2: save summary information.
            File f2 = new File(cacheDir, getSummaryFileName());
            f2.createNewFile();
            ObjectOutputStream oos2 = new ObjectOutputStream(new FileOutputStream(f2));
            try {
                oos2.writeObject(methodVisitor.getSettings());
                oos2.writeInt(ContextStore.INSTANCE.getCounter());
            } finally {
                oos2.close();
            }

            // Step 3: drop the in-memory copies so they are reloaded from the new files.
            setCachedSummary(None$.MODULE$);
            setCachedHierarchy(None$.MODULE$);

            // Step 4: notify cache clear event.
            getEngine().logMsg(new CacheClearedMessage());
        } catch (Throwable e) {
            // Rethrows the original throwable unwrapped. A checked exception such as IOException
            // reaches the caller as-is.
            throw ClassFileLoader.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Loads the class hierarchy graph and the summary map, from memory when they were
     * already loaded for the same directory, otherwise from the cache files.
     * @param cacheDir the directory where cache files are stored.
     * @return both as a pair, or None if either of them could not be loaded.
     */
    public Option loadCache(String cacheDir) {
        // In this method cachedSummary holds (directory, hierarchy graph) and cachedHierarchy
        // holds (directory, summary map). The memory copy is used only when it was loaded for an
        // equal directory.
        Option graphOption = null;
        boolean hierarchyCached = false;
        if (!getCachedSummary().isEmpty()) {
            Object o = ((Tuple2) getCachedSummary().get())._1();
            // Null-safe comparison: a null cacheDir matches only an entry that was stored for
            // null.
            hierarchyCached = cacheDir == null ? o == null : cacheDir.equals(o);
        }
        if (hierarchyCached) {
            getEngine().logMsg(new HierarchyLoadedFromCacheMessage());
            graphOption = new Some(((Tuple2) getCachedSummary().get())._2());
        } else {
            try {
                File f = new File(cacheDir, getHierarchyFileName());
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(f));
                SimpleDirectedGraph graph;
                try {
                    graph = (SimpleDirectedGraph) ois.readObject();
                } finally {
                    ois.close();
                }

                getEngine().logMsg(new HierarchyLoadedFromFileMessage());
                getEngine().logDebug(new HierarchyFileLoadedMessage(graph));

                // The source directory is kept with the graph, so a later call for another
                // directory reads the file again.
                setCachedSummary(new Some(new Tuple2(cacheDir, graph)));
                graphOption = new Some(graph);
            } catch (Throwable e) {
                // A failed read is logged, not thrown. The graph becomes None, and the summary map
                // is still tried.
                getEngine().logMsg(new HierarchyLoadFailedMessage(e));
                graphOption = None$.MODULE$;
            }
        }

        Option summaryOption = null;
        boolean summaryCached = false;
        if (!getCachedHierarchy().isEmpty()) {
            Object o = ((Tuple2) getCachedHierarchy().get())._1();
            // Same null-safe directory match as for the graph, against the summary-map entry.
            summaryCached = cacheDir == null ? o == null : cacheDir.equals(o);
        }
        if (summaryCached) {
            getEngine().logMsg(new SummaryLoadedFromCacheMessage());
            summaryOption = new Some(((Tuple2) getCachedHierarchy().get())._2());
        } else {
            try {
                File f = new File(cacheDir, getSummaryFileName());
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(f));
                SummaryMap settings;
                try {
                    settings = (SummaryMap) ois.readObject();
                    // Contexts made from here on are numbered above those of the loaded summaries.
                    ContextStore.INSTANCE.setCounter(Math.max(ContextStore.INSTANCE.getCounter(), ois.readInt()));
                } finally {
                    ois.close();
                }

                getEngine().logMsg(new SummaryMapLoadedMessage());
                getEngine().logDebug(new LocatedInfoMessage(settings));

                // The summary map is remembered with its directory only after a successful read.
                setCachedHierarchy(new Some(new Tuple2(cacheDir, settings)));
                summaryOption = new Some(settings);
            } catch (Throwable e) {
                getEngine().logMsg(new SummaryMapLoadFailedMessage(e));
                summaryOption = None$.MODULE$;
            }
        }

        // Both parts must be present. If only one loads, the result is None, although that part
        // stays cached in memory.
        return !graphOption.isEmpty() && !summaryOption.isEmpty()
                ? new Some(new Tuple2(graphOption.get(), summaryOption.get()))
                : None$.MODULE$;
    }

    private PreAnalysisCache() {
        super();
        PreAnalysisCache.instance = this;
        this.engine = new Logger("PreAnalysis");
        // Both cache files use fixed names inside the directory given to saveCache and loadCache.
        this.hierarchyFileName = "classHierarchy.bin";
        this.summaryFileName = "globalSummary.bin";
        // Both caches start as None, so the first loadCache always reads the files.
        this.cachedSummary = None$.MODULE$;
        this.cachedHierarchy = None$.MODULE$;
    }

    private final Logger engine;

    private final String hierarchyFileName;

    private final String summaryFileName;

    /**
     * Some((cacheDir, hierarchy graph)) after a graph load. saveCache resets it to None.
     */
    private Option cachedSummary;

    /**
     * Some((cacheDir, summary map)) after a summary load. saveCache resets it to None.
     */
    private Option cachedHierarchy;
}
