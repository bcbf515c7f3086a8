package unnamed;

/** Stands in for a request under its R8 name (BackgroundTask case 3); h.d is the key its items go under. */
public class k3 {
    public final fl h;

    public k3(fl h) {
        this.h = h;
    }
}
