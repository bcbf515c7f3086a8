package unnamed;

/** Stands in for Compose helpers under their R8 name: RectangleShape, rememberComposableLambda, a circle clip, a focus highlight, an icon. */
public final class s13 {
    /** RectangleShape. */
    public static final RoundedCornerShape RectangleShape = new RoundedCornerShape(0.0F);
    private static final ImageVector LIBRARY_MUSIC = new IconBuilder("Outlined.LibraryMusic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    private s13() {
    }

    /** rememberComposableLambda(key, block): the block, called as (composer, changed). */
    public static BiFunction rememberComposableLambda(int key, BiFunction block, Composer composer) {
        return block;
    }

    /** clip(CircleShape). */
    public static Modifier clipToCircle(Modifier modifier, Composer composer, int changed) {
        return modifier.then(new ModifierElement("clip", new RoundedCornerShape(1000.0F)));
    }

    /** A TV focus highlight: while the node has focus, a 2 dp white border of the shape. */
    public static Modifier focusBorder(Modifier modifier, RoundedCornerShape shape, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        MutableState focused = (MutableState) held;
        boolean on = (Boolean) focused.getValue();
        Callback onFocusChanged = value -> {
            focused.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        return wl.border(kk1.onFocusChanged(modifier, onFocusChanged), on ? 2.0F : 0.0F, on ? ColorCompanion.White : ColorCompanion.Transparent, shape);
    }

    /** The empty-state icon. */
    public static ImageVector getLibraryMusic() {
        return LIBRARY_MUSIC;
    }
}
