package unnamed;

/** Stands in for Compose's SizeKt under its R8 name. */
public final class cn2 {
    /** fillMaxSize(). */
    public static final ih0 c = new ih0("fillMaxSize", 1.0F);

    private cn2() {
    }

    /** fillMaxWidth(fraction). */
    public static fm1 e(fm1 modifier, float fraction) {
        return modifier.b(new ih0("fillMaxWidth", fraction));
    }

    /** height(dp). */
    public static fm1 g(fm1 modifier, float height) {
        return modifier.b(new ModifierElement("height", height));
    }

    /** size(dp). */
    public static fm1 h(fm1 modifier, float size) {
        return modifier.b(new ModifierElement("size", size));
    }

    /** width(dp). */
    public static fm1 k(fm1 modifier, float width) {
        return modifier.b(new ModifierElement("width", width));
    }
}
