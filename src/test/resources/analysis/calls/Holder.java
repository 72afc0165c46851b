package calls;

/** Dereferences its parameter; its saved summary keeps the dereference pending. */
public class Holder {
    int f;

    static int deref(Holder p) {
        return p.f;
    }
}
