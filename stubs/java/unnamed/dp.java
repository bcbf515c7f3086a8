package unnamed;

/** Stands in for a Compose dispatcher under its R8 name (BackgroundTask case 3) that hands items to its handler b. */
public class dp {
    public final on1 b;

    public dp(on1 b) {
        this.b = b;
    }
}
