package unnamed;

/** Stands in for Compose's RowScope.weight under its R8 name. */
public final class nc2 {
    private nc2() {
    }

    public static fm1 a(fm1 modifier, float weight, boolean fill) {
        return modifier.b(new x41(weight, fill));
    }
}
