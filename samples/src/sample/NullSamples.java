/*
 * Each pattern that dereferences a possibly null value is paired with a variant that checks first:
 * a local left null on one branch, a parameter used after a null test, null passed into deref, and
 * the null result of maybe.
 */
package sample;

/** Null dereferences (FORWARD_NULL, NULL_RETURN) and the safe variant of each. */
public class NullSamples {
    int f;

    int constNull(int n) {
        NullSamples s = null;
        if (n > 0) {
            s = new NullSamples();
        }
        // When n <= 0, s is still null here and reading s.f throws NullPointerException.
        return s.f;
    }

    int constNullSafe(int n) {
        NullSamples s = null;
        if (n > 0) {
            s = new NullSamples();
        }
        if (s != null) {
            return s.f;
        }
        return 0;
    }

    int checked(NullSamples p) {
        if (p == null) {
            f = 1;
        }
        // The null branch only sets this.f, so a null p still reaches p.f.
        return p.f;
    }

    int checkedSafe(NullSamples p) {
        if (p == null) {
            return 0;
        }
        return p.f;
    }

    int deref(NullSamples p) {
        return p.f;
    }

    int passNull() {
        return deref(null);
    }

    int passObject() {
        return deref(new NullSamples());
    }

    NullSamples maybe(int x) {
        if (x > 0) {
            return new NullSamples();
        }
        return null;
    }

    int useReturn() {
        // maybe(0) takes the x <= 0 path and returns null.
        return maybe(0).f;
    }

    int useReturnSafe() {
        NullSamples r = maybe(0);
        if (r == null) {
            return 0;
        }
        return r.f;
    }
}
