package unnamed;

/** Stands in for Compose's padding modifier under the name some app files use: kk1.W. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(fm1 modifier, float all) {
        return (Modifier) kk1.W(modifier, all);
    }
}
