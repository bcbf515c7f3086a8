package unnamed;

/** Stands in for a keyed entry under its R8 name (BackgroundTask case 13): a its id, b the key of the entry before it. */
public class ev {
    public final int a;
    public final Object value;
    public final Integer b;

    public ev(int a, Object value, Integer b) {
        this.a = a;
        this.value = value;
        this.b = b;
    }
}
