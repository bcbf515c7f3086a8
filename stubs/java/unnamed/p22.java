package unnamed;

/** Stands in for the record built from an fl and an extra value under its R8 name (BackgroundTask case 11). */
public class p22 {
    public final Object[] values;

    public p22(Object a, Object b, Object e, Object c, Object d, rn1 extra, Object unused) {
        this.values = new Object[] {a, b, e, c, d, extra};
    }
}
