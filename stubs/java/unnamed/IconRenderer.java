package unnamed;

/** Stands in for Compose material3's Icon under the name some app files use: nt0.a. */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(VectorIcon icon, String contentDescription, fm1 modifier, long tint, Composer composer, int changed) {
        nt0.a((bu0) icon, contentDescription, modifier, tint, composer, changed);
    }
}
