package sample;

/** A library whose find may return null; the pre-analysis (-pre) records it. */
public class Lib {
    public static Object find(int key) {
        if (key > 0) {
            return new Object();
        }
        return null;
    }
}
