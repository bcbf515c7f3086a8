package unnamed;

/** Stands in for Compose's Composer.Companion under its R8 name: a = Composer.Empty. */
public final class jv {
    public static final jm a = new jm();

    private jv() {
    }
}
