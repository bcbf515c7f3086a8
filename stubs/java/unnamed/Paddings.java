package unnamed;

/** Stands in for Compose's padding modifier under the name some app files use: kk1.padding. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return (Modifier) kk1.padding(modifier, all);
    }
}
