package calls;

/** The safe variant of PassNull: the caller passes an object. */
public class PassObject {
    int f;

    int deref(PassObject p) {
        return p.f;
    }

    int passObject() {
        return deref(new PassObject());
    }
}
