package calls;

/** Passes null to Holder.deref, known only through a saved summary map. */
public class Caller {
    int passNull() {
        return Holder.deref(null);
    }
}
