package unnamed;

/** Stands in for Compose's PathFillType under its R8 name: a = NonZero. */
public final class m43 {
    public static final int a = 0;

    private m43() {
    }
}
