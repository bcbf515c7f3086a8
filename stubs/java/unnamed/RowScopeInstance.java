package unnamed;

/** Stands in for Compose's RowScope.weight. */
public final class RowScopeInstance {
    private RowScopeInstance() {
    }

    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Unlike Compose, which throws, weights of zero or less pass here.
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}
