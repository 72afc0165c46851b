package com.dalrinex.javafinch.scaffold.parser;

import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.analysis.SummaryMapObject;

import scala.Option;
import scala.ScalaObject;

/**
 * Reads the -scaffold_file. The file is a serialized SummaryMap, the format that
 * -summary_dump_file writes; it becomes the starting summary map of a run.
 */
public class ClassPathResolver implements ScalaObject {

    /**
     * Loads the summary map stored at path. A file that cannot be read gives the empty map;
     * SummaryMapObject.loadFile logs the failure.
     */
    public SummaryMap load(String path) {
        Option loaded = SummaryMapObject.instance.loadFile(path);
        return loaded.isEmpty() ? SummaryMapObject.instance.getEmptyMap() : (SummaryMap) loaded.get();
    }

    public ClassPathResolver() {
    }
}
