package irsample;

/** IR test sample: an if and a goto (a loop), a tableswitch, a lookupswitch, a call inside a try. */
public class Flow {
    int loop(int n) {
        int s = 0;
        for (int i = 0; i < n; i++) {
            s += i;
        }
        return s;
    }

    int table(int k) {
        switch (k) {
        case 1: return 10;
        case 2: return 20;
        case 3: return 30;
        default: return 0;
        }
    }

    int lookup(int k) {
        switch (k) {
        case 1: return 1;
        case 100: return 2;
        case 1000: return 3;
        default: return -1;
        }
    }

    String call(Object o) {
        try {
            String s = o.toString();
            return s;
        } catch (IllegalStateException e) {
            return "bad";
        }
    }

    int inc(int a) {
        return a + 1;
    }

    int twice(int a) {
        return inc(inc(a));
    }

    boolean sig(String s, Object o, int[][] m, float f, long l, boolean b) {
        return s.equals(o);
    }
}
