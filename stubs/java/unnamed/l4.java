package unnamed;

/** Stands in for a target position under its R8 name (BackgroundTask case 13). */
public class l4 {
    public final int position;

    public l4(int position) {
        this.position = position;
    }
}
