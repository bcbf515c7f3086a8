package unnamed;

/** Stands in for Compose's PathBuilder under the name some app files use: an op0; nodes is its command list. */
public final class IconPathBuilder extends op0 {
    public final java.util.List<Object[]> nodes = a;

    public IconPathBuilder(int defaults) {
        super(defaults);
    }
}
