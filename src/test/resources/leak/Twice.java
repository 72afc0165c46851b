package leak;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Two streams opened by one helper; the second is closed, the first is left open. */
public class Twice {
    InputStream open(File f) throws IOException {
        return new FileInputStream(f);
    }

    int closeSecond(File a, File b) throws IOException {
        InputStream x = open(a);
        InputStream y = open(b);
        y.close();
        return x.read();
    }
}
