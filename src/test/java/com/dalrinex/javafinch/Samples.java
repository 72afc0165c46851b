package com.dalrinex.javafinch;

import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.core.SemanticEngine;
import com.dalrinex.javafinch.expr.ClassDecl;
import com.dalrinex.javafinch.io.CheckerLoader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.tools.ToolProvider;

/** Test helper: compiles sample sources with --release 8 and runs the program as its start does. */
public final class Samples {
    private Samples() {
    }

    /** Compiles every .java under the given directories (relative to the project) into a new directory. */
    public static File compile(String... sourceDirs) throws IOException {
        File out = Files.createTempDirectory("javafinch-classes").toFile();
        List<String> args = new ArrayList<String>();
        args.add("--release");
        args.add("8");
        args.add("-d");
        args.add(out.getPath());
        for (String dir : sourceDirs) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                args.addAll(files.map(Path::toString).filter(p -> p.endsWith(".java")).collect(Collectors.toList()));
            }
        }
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0) {
            throw new IllegalStateException("samples do not compile: " + args);
        }
        return out;
    }

    /** The IR of one class, translated by soot and the program's transformer. */
    public static ClassDecl translate(File classes, String className) {
        scala.collection.immutable.Map decls = new SemanticEngine().runAnalysis(new String[] {"-cp", classes.getPath(), className});
        return (ClassDecl) decls.apply(className);
    }

    /** Runs SemanticEngine.main with the default checkers and returns what it printed. */
    public static String run(String... args) {
        Config.instance.setExcludedClasses(CheckerLoader.instance.getDefaultCheckers());
        PrintStream saved = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            SemanticEngine.main(args);
        } finally {
            System.setOut(saved);
            scala.Console$.MODULE$.setOut(saved);
        }
        return bytes.toString();
    }

    /** Runs body and returns what it printed to scala.Console. */
    public static String console(Runnable body) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream saved = scala.Console$.MODULE$.out();
        scala.Console$.MODULE$.setOut(new PrintStream(bytes, true));
        try {
            body.run();
        } finally {
            scala.Console$.MODULE$.setOut(saved);
        }
        return bytes.toString();
    }

    /** The value after Java serialization and back, as a summary file stores it. */
    public static Object roundTrip(Object value) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }
}
