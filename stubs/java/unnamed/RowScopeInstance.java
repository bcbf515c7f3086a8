package unnamed;

/** Stands in for Compose's RowScope.weight under its R8 name. */
public final class RowScopeInstance {
    private RowScopeInstance() {
    }

    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}
