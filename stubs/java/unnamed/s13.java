package unnamed;

/** Stands in for Compose helpers under their R8 name: RectangleShape, rememberComposableLambda, a circle clip, an icon. */
public final class s13 {
    /** RectangleShape. */
    public static final bc2 y = new bc2(0.0F);
    private static final bu0 LIBRARY_MUSIC = new au0("Outlined.LibraryMusic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();

    private s13() {
    }

    /** rememberComposableLambda(key, block): the block, called as (composer, changed). */
    public static bn0 K(int key, bn0 block, pv composer) {
        return block;
    }

    /** clip(CircleShape). */
    public static fm1 D(fm1 modifier, pv composer, int changed) {
        return modifier.b(new ModifierElement("clip", new bc2(1000.0F)));
    }

    /** The empty-state icon. */
    public static bu0 w() {
        return LIBRARY_MUSIC;
    }
}
