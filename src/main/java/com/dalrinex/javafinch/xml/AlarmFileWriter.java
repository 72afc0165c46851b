/*
 * Writes one alarm to its own XML file and is meant to be applied to each alarm in turn. Alarms
 * whose group has no checker in CheckerRegistry are skipped. Each other alarm is pretty-printed
 * with the shared printer and saved under the configured output directory at
 * project/directory/group/digest.xml, where the digest comes from AlarmNode.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.io.CheckerRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.xml.PrettyPrinter;

public final class AlarmFileWriter extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final PrettyPrinter printer;

    public final void writeFile(AlarmNode alarm) {
        try {
            if (CheckerRegistry.instance.hasChecker(alarm.getGroup())) {
                // The second argument is the printer's own default for that parameter.
                String text = this.printer.formatNodes(alarm.getPrintln(), this.printer.formatNodes$default$2());
                String path = new scala.collection.mutable.StringBuilder().append(Config.instance.getCurrentProject())
                        .append(File.separator).append(alarm.getDirectory()).append(File.separator).append(alarm.getGroup())
                        .append(File.separator).append(alarm.getDigest()).append(".xml").toString();
                // Option.get throws if no output file is configured; AlarmsModule.writeAll checks
                // for one before it builds this writer.
                File file = new File((String) Config.instance.getOutputFile().get(), path);
                // Parent directories must exist before createNewFile, which fails without them; an
                // existing file is truncated by the stream below.
                file.getParentFile().mkdirs();
                file.createNewFile();
                OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
                try {
                    out.write("<?xml version='1.0' encoding='UTF-8'?>\n");
                    out.write(text, 0, text.length());
                } finally {
                    out.close();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked I/O errors included, without a throws
            // clause; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public final Object apply(Object v1) {
        writeFile((AlarmNode) v1);
        return BoxedUnit.UNIT;
    }

    public AlarmFileWriter(PrettyPrinter printer) {
        this.printer = printer;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
