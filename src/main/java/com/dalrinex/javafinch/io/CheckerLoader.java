/*
 * Reads a checker configuration file into a set of checker names and falls back to a built-in set.
 * loadCheckers folds the file's lines through ConfigLineFolder, closes the file, logs a header,
 * each name and a footer, and then returns the set. The defaults come from CheckerRegistry's three
 * keys, so building this singleton initializes CheckerRegistry first.
 */
package com.dalrinex.javafinch.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import scala.Predef$;
import scala.ScalaObject;
import scala.collection.IterableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Set;
import scala.io.Codec$;
import scala.io.LowPriorityCodecImplicits;
import scala.io.Source;
import scala.io.Source$;
import com.dalrinex.javafinch.core.Logger;

/**
 * Loads the checker configuration file.
 */
public final class CheckerLoader implements ScalaObject {

    public static CheckerLoader instance;

    static {
        new CheckerLoader();
    }

    private final Logger logger;

    public Logger getLogger() {
        return logger;
    }

    private final Set defaultCheckers;

    public Set getDefaultCheckers() {
        return defaultCheckers;
    }

    /**
     * A missing file or any Throwable yields the defaults. An existing file that names no checkers
     * yields an empty set, not the defaults.
     */
    public Set loadCheckers(final String fileName) {

        final Set defaults = getDefaultCheckers();

        Set result = defaults;

        try {
            final File configFile = new File(fileName);
            if (configFile.exists()) {
                // Decodes the file with the system fallback codec.
                final Source source = Source$.MODULE$.fromFile(configFile,
                        ((LowPriorityCodecImplicits) Codec$.MODULE$).fallbackSystemCodec());
                final Set content;
                try {
                    // Starts from an empty set, so the file's contents replace the defaults rather
                    // than adding to them.
                    content = (Set) ((TraversableOnce) source.getLines()).foldLeft(
                            Predef$.MODULE$.Set().empty(), new ConfigLineFolder());
                } finally {
                    // Closed in finally so that a read failure still releases the file.
                    source.close();
                }

                result = content;
                getLogger().logMsg(new LoadSuccessMessage());
                getLogger().logMsg(new ChecklistHeaderMessage());
                ((IterableLike) content).foreach(
                        new CheckerNamePrinter());
                getLogger().logMsg(new ChecklistFooterMessage());
            } // else will return default config
        } catch (Throwable e) {
            // This also undoes a result set by a successful read if the logging after that read
            // throws.
            result = defaults;
        }
        return result;
    }

    public void main(final String[] args) {
        // Loads checker.conf, resolved against the working directory.
        loadCheckers("checker.conf").toString();
    }

    private CheckerLoader() {
        instance = this;
        this.logger = new Logger("CheckerLoader");
        // The defaults are the forward-null, null-return and resource-leak keys.
        this.defaultCheckers = (Set) Predef$.MODULE$.Set()
                .apply(Predef$.MODULE$.wrapRefArray((Object[]) new String[] {
                        CheckerRegistry.instance.getForwardNullKey(),
                        CheckerRegistry.instance.getNullReturnKey(),
                        CheckerRegistry.instance.getResourceLeakKey() }));
    }
}
