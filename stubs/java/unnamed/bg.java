package unnamed;

/** Stands in for a Compose runtime condition under its R8 name that holds a tagged counter m. */
public class bg {
    public final sd m;

    public bg(sd m) {
        this.m = m;
    }
}
