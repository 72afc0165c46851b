/*
 * Small engine test methods: infeasible has an unreachable branch because x > 5 and x < 3 cannot
 * both hold; others call with constant arguments; spinWhileSmall never exits when x < 10.
 */
package engine;

public class Branches {
    int infeasible(int x) {
        if (x > 5) {
            if (x < 3) {
                return 1;
            }
        }
        return 2;
    }

    int both(int x) {
        if (x > 0) {
            return 1;
        }
        return 2;
    }

    int twice(int a) {
        return a + a;
    }

    int callTwice() {
        return twice(21);
    }

    int callBoth() {
        return both(0);
    }

    int spinWhileSmall(int x) {
        do {
        } while (x < 10);
        return 3;
    }
}
