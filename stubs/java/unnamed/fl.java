package unnamed;

/** Stands in for a five-field record under its R8 name (BackgroundTask cases 3 and 11). */
public class fl {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public fl(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
