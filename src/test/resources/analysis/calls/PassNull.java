package calls;

/** A parameter dereferenced in a callee that the caller passes null to. */
public class PassNull {
    int f;

    int deref(PassNull p) {
        return p.f;
    }

    int passNull() {
        return deref(null);
    }
}
