package unnamed;

/** Stands in for a Compose runtime holder under its R8 name whose a() checks it may be used (BackgroundTask case 0). */
public class ag {
    public boolean released;

    public void a() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
