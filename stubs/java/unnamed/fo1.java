package unnamed;

/** Stands in for a holder whose value a goes to a callback (BackgroundTask's default case), under its R8 name. */
public class fo1 {
    public final Object a;

    public fo1(Object a) {
        this.a = a;
    }
}
