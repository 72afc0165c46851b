package calls;

/** A null dereference in a method that another method of the class calls. */
public class Once {
    int f;

    int inner(int n) {
        Once s = null;
        if (n > 0) {
            s = new Once();
        }
        return s.f;
    }

    int outer() {
        return inner(0);
    }
}
