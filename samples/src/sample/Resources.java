/*
 * Each method opens a FileInputStream: leak closes it only when n > 0, closed always closes it
 * before returning, and open hands the open stream to its caller.
 */
package sample;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A stream left open on one path (RESOURCE_LEAK) and the safe variants. */
public class Resources {
    int leak(File file, int n) throws IOException {
        FileInputStream in = new FileInputStream(file);
        if (n > 0) {
            in.close();
        }
        return n;
    }

    int closed(File file, int n) throws IOException {
        FileInputStream in = new FileInputStream(file);
        in.close();
        return n;
    }

    InputStream open(File file) throws IOException {
        return new FileInputStream(file);
    }
}
