package unnamed;

/** Stands in for Compose helpers under their R8 name: RectangleShape, rememberComposableLambda, a circle clip, a focus highlight, an icon. */
public final class s13 {
    /** RectangleShape. */
    public static final bc2 y = new bc2(0.0F);
    private static final bu0 LIBRARY_MUSIC = new au0("Outlined.LibraryMusic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();

    private s13() {
    }

    /** rememberComposableLambda(key, block): the block, called as (composer, changed). */
    public static BiFunction K(int key, BiFunction block, Composer composer) {
        return block;
    }

    /** clip(CircleShape). */
    public static fm1 D(fm1 modifier, Composer composer, int changed) {
        return modifier.b(new ModifierElement("clip", new bc2(1000.0F)));
    }

    /** A TV focus highlight: while the node has focus, a 2 dp white border of the shape. */
    public static fm1 F(fm1 modifier, bc2 shape, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = r31.t(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        fp1 focused = (fp1) held;
        boolean on = (Boolean) focused.getValue();
        Callback onFocusChanged = value -> {
            focused.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        return wl.k(kk1.T(modifier, onFocusChanged), on ? 2.0F : 0.0F, on ? yr.d : yr.g, shape);
    }

    /** The empty-state icon. */
    public static bu0 w() {
        return LIBRARY_MUSIC;
    }
}
