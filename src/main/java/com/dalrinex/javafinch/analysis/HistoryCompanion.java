/*
 * Singleton that holds the shared empty History. The static initializer runs the private
 * constructor, which stores itself in instance and then builds the empty history, so History.empty
 * works only once this class has been loaded.
 */
package com.dalrinex.javafinch.analysis;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;

public final class HistoryCompanion implements ScalaObject, Serializable {
    static {
        new HistoryCompanion();
    }

    public History getEmpty() {
        return emptyHistory;
    }

    public Option toOption(History history) {
        // A null history gives None; otherwise the result is Some of its step list.
        return history == null ? None$.MODULE$ : new Some(history.getSteps());
    }

    public History create(List steps) {
        return new History(steps);
    }

    public Object getInstance() {
        return instance;
    }

    private HistoryCompanion() {
        super();
        HistoryCompanion.instance = this;
        this.emptyHistory = new History((List<Clue>) ((Object) List$.MODULE$.empty()));
    }

    private final History emptyHistory;

    public static HistoryCompanion instance;
}
