package sample;

/** The new version of a class, for the summary comparison (-new_summary_file). */
public class Shapes {
    int same(int a) {
        return a + 1;
    }

    int callee(int a) {
        return Math.max(a, 0);
    }

    int reworded(int a) {
        return a + 2;
    }
}
