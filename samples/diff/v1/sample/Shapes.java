package sample;

/** The old version of a class, for the summary comparison (-old_summary_file). */
public class Shapes {
    int same(int a) {
        return a + 1;
    }

    int callee(int a) {
        return Math.abs(a);
    }

    int reworded(int a) {
        int b = a + 2;
        return b;
    }

    int gone(int a) {
        return a - 1;
    }
}
