/*
 * Runs the javafinch command line over compiled samples and checks the XML alarm files it writes;
 * it also calls alarm folding and the XML facade directly on hand-built alarms. The two run-based
 * tests write into fresh temporary directories and parse every .xml file with DOM. They compare
 * sets of "rule file func line" strings, so the order in which files are found does not matter.
 * The other two tests build Context, History and alarm objects by hand through the list and
 * position helpers.
 */
package com.dalrinex.javafinch.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.Clue;
import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.analysis.expression.parameter;
import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.PositionTagCompanion;
import com.dalrinex.javafinch.expr.Stmt3;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import scala.None$;
import scala.collection.JavaConversions;

public class AlarmXmlTest {
    private static File classes;

    @BeforeClass
    public static void compile() throws Exception {
        classes = Samples.compile("samples/src");
    }

    /** per-class analysis writes one XML file per alarm, with the right rule, place and events. */
    @Test
    public void perClassRunWritesOneFilePerAlarm() throws Exception {
        File out = Files.createTempDirectory("jf-out").toFile();
        String printed = Samples.run("-cp_root", classes.getPath(), "-output_dir", out.getPath(), "-prj_name", "P");
        assertTrue(printed, printed.contains("ALARM: NULL_DEREFERENCE[") && printed.contains("ALARM: RESOURCE_LEAK["));

        Set<String> found = new HashSet<String>();
        Document leak = null;
        Document crossing = null;
        // The project name P given with -prj_name becomes the first folder under the output
        // directory, and only files below P/semantic are read; if that folder is missing, xmlFiles
        // returns nothing and the set comparison fails.
        for (File file : xmlFiles(new File(out, "P/semantic"))) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            String rule = text(doc, "rule");
            String did = text(doc, "did");
            // Each file must sit in a folder named after its rule and be named by its DID, which
            // must be 40 uppercase hexadecimal digits.
            assertEquals(rule, file.getParentFile().getName());
            assertEquals(did + ".xml", file.getName());
            assertTrue(did, did.matches("[0-9A-F]{40}"));
            assertEquals("P", text(doc, "prj_name"));
            String func = text(doc, "func");
            found.add(rule + " " + text(doc, "file") + " " + func + " " + text(doc, "line"));
            // These two documents are kept for the checks below; if several files had the same
            // func, the last one parsed would win.
            if (func.equals("leak")) {
                leak = doc;
            } else if (func.equals("deref")) {
                crossing = doc;
            }
        }
        // FORWARD_NULL (constNull, checked), NULL_RETURN (useReturn), the null passed to deref, and the
        // leak; nothing on constNullSafe, checkedSafe, useReturnSafe, passObject, closed, open.
        Set<String> expected = new HashSet<String>();
        expected.add("NULL_DEREFERENCE sample/NullSamples.java constNull 12");
        expected.add("NULL_DEREFERENCE sample/NullSamples.java checked 30");
        expected.add("NULL_DEREFERENCE sample/NullSamples.java useReturn 60");
        expected.add("NULL_DEREFERENCE sample/NullSamples.java deref 41");
        expected.add("RESOURCE_LEAK sample/Resources.java leak 15");
        assertEquals(expected, found);
        // tags() gathers the text of every <tag> element, so the leak report must hold an event
        // tagged "resource opened" somewhere.
        assertTrue(tags(leak).contains("resource opened"));

        // The alarm crossing passNull -> deref: every <call><cid>N</cid> names a <ctx> of the same file.
        Set<String> ctxIds = new HashSet<String>();
        // text(Element, ...) reads only the first cid below each ctx, so a ctx with no cid throws
        // a NullPointerException.
        NodeList ctxs = crossing.getElementsByTagName("ctx");
        for (int i = 0; i < ctxs.getLength(); i++) {
            ctxIds.add(text((Element) ctxs.item(i), "cid"));
        }
        NodeList calls = crossing.getElementsByTagName("call");
        assertTrue(calls.getLength() > 0);
        for (int i = 0; i < calls.getLength(); i++) {
            assertTrue(ctxIds.toString(), ctxIds.contains(text((Element) calls.item(i), "cid")));
        }

        // The DID of the same alarm is the same on a second run.
        File again = Files.createTempDirectory("jf-out").toFile();
        Samples.run("-cp_root", classes.getPath(), "-output_dir", again.getPath(), "-prj_name", "P");
        // The relative paths hold the rule folders and the DID file names, so equal sets mean that
        // both runs produced the same DIDs.
        assertEquals(relativePaths(out), relativePaths(again));
    }

    /** Each call of a helper that opens a stream yields its own stream: closing the second leaves the first open. */
    @Test
    public void eachCallOpensItsOwnStream() throws Exception {
        File out = Files.createTempDirectory("jf-out").toFile();
        // Without -prj_name, xmlFiles walks the whole output directory rather than a project
        // subfolder.
        Samples.run("-cp_root", Samples.compile("src/test/resources/leak").getPath(), "-output_dir", out.getPath());
        Set<String> found = new HashSet<String>();
        for (File file : xmlFiles(out)) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            found.add(text(doc, "rule") + " " + text(doc, "func") + " " + text(doc, "line"));
        }
        assertEquals(Collections.singleton("RESOURCE_LEAK closeSecond 18"), found);
    }

    /** Alarms of equal (directory, group, history, source) merge by concatenating entries; others stay apart. */
    @Test
    public void foldAlarmsMergesEqualKeysOnly() {
        // at12 and at30 differ only in line; first and second differ only in their context id;
        // other has one Clue pushed onto the empty history.
        Stmt3 at12 = Stmt3.fromLocation(position(12));
        Stmt3 at30 = Stmt3.fromLocation(position(30));
        Context first = new Context(1, position(12), scala.collection.immutable.List$.MODULE$.empty(), None$.MODULE$);
        Context second = new Context(2, position(12), scala.collection.immutable.List$.MODULE$.empty(), None$.MODULE$);
        History empty = History.empty();
        History other = empty.push(new Clue(parameter.source, 0, 0, at12));

        List<AlarmNode> input = new ArrayList<AlarmNode>();
        input.add(new NDAlarm(at12, list(first), empty));
        input.add(new NDAlarm(at12, list(second), empty)); // merges into the first
        input.add(new Alarm(at12, list(first), empty)); // other group (RESOURCE_LEAK)
        input.add(new NDAlarm(at12, list(first), other)); // other history
        input.add(new NDAlarm(at30, list(first), empty)); // other source
        // foldAlarms takes a Scala list, so the Java list is wrapped by asScalaBuffer and copied
        // with toList.
        scala.collection.Iterable folded = AlarmsModule.instance.foldAlarms(JavaConversions.asScalaBuffer(input).toList());

        // Five inputs give four alarms: only the two NDAlarms sharing at12 and the empty history
        // merge; the Alarm, the other history and at30 each stay apart.
        assertEquals(4, folded.size());
        int merged = 0;
        for (Object alarm : JavaConversions.asJavaIterable(folded)) {
            AlarmNode node = (AlarmNode) alarm;
            if (node.getEntries().size() == 2) {
                merged++;
                // list(second).::(first) is List(first, second), so the merged entries keep input
                // order.
                assertEquals(list(second).$colon$colon(first), node.getEntries());
                assertTrue(node instanceof NDAlarm);
            }
        }
        assertEquals(1, merged);
    }

    /** The facade's single-defect call gives the defect element; its multi-defect call gives none. */
    @Test
    public void facadeGivesEachReportItsShape() {
        Context first = new Context(1, position(12), scala.collection.immutable.List$.MODULE$.empty(), None$.MODULE$);
        NDAlarm alarm = new NDAlarm(Stmt3.fromLocation(position(12)), list(first), History.empty());
        assertTrue(XmlReportFacade.defectXml(alarm).toString().contains("<rule>NULL_DEREFERENCE</rule>"));
        // defectsXml of this single alarm is expected to be empty, while defectXml of the same
        // alarm holds the rule.
        assertTrue(XmlReportFacade.defectsXml(alarm).isEmpty());
    }

    private static scala.collection.immutable.List list(Object item) {
        // Prepending the item to the empty immutable list builds a one-element Scala list.
        return scala.collection.immutable.List$.MODULE$.empty().$colon$colon(item);
    }

    private static PositionTag position(int line) {
        // Only the line varies; the file, class and method are fixed, so two positions with equal
        // lines compare as one place.
        return new PositionTag("NullSamples.java", line, 0, 0, 0, "sample.NullSamples", "constNull",
                PositionTagCompanion.instance.defaultName());
    }

    private static List<File> xmlFiles(File dir) throws Exception {
        List<File> files = new ArrayList<File>();
        if (dir.exists()) {
            // Files.walk includes the directory itself and every subfolder, and the suffix filter
            // keeps only XML files at any depth.
            Files.walk(dir.toPath()).filter(p -> p.toString().endsWith(".xml")).forEach(p -> files.add(p.toFile()));
        }
        return files;
    }

    private static Set<String> relativePaths(File dir) throws Exception {
        Set<String> paths = new HashSet<String>();
        for (File file : xmlFiles(dir)) {
            paths.add(dir.toPath().relativize(file.toPath()).toString());
        }
        return paths;
    }

    private static Set<String> tags(Document doc) {
        Set<String> tags = new HashSet<String>();
        NodeList nodes = doc.getElementsByTagName("tag");
        for (int i = 0; i < nodes.getLength(); i++) {
            tags.add(nodes.item(i).getTextContent());
        }
        return tags;
    }

    private static String text(Document doc, String tag) {
        // Reads the first element with this tag and trims whitespace; a missing tag gives a null
        // item, so getTextContent throws a NullPointerException.
        return doc.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    private static String text(Element element, String tag) {
        return element.getElementsByTagName(tag).item(0).getTextContent().trim();
    }
}
