package calls;

/** A callee dereferences its parameter; the caller passes an object. */
public class PassObject {
    int f;

    int deref(PassObject p) {
        return p.f;
    }

    int passObject() {
        return deref(new PassObject());
    }
}
