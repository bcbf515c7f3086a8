package unnamed;

/** Stands in for Compose modifier and effect helpers under their R8 name (padding, clip, onFocusChanged, BackHandler). */
public final class kk1 {
    private kk1() {
    }

    /** onFocusChanged: the callback gets Boolean focused. */
    public static Modifier onFocusChanged(Modifier modifier, Callback onFocusChanged) {
        return modifier.then(new ModifierElement("focusChanged", onFocusChanged));
    }

    /** onFocusChanged with the FocusState a FocusState callback gets. */
    public static Modifier onFocusState(Modifier modifier, Callback onFocusChanged) {
        return modifier.then(new ModifierElement("focusState", onFocusChanged));
    }

    /** padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new ModifierElement("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical); bit 1 and 2 of defaults omit them (0). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0F : horizontal;
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return modifier.then(new ModifierElement("padding", h, v, h, v));
    }

    /** clip(shape). */
    public static Modifier clip(Modifier modifier, RoundedCornerShape shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }

    /** BackHandler(enabled, onBack): Back reaches onBack while enabled. */
    public static void BackHandler(boolean enabled, Supplier onBack, Composer composer, int changed, int defaults) {
        Object entry = composer.rememberedValue();
        if (entry == ComposerCompanion.EMPTY) {
            entry = new Composer.BackEntry(composer);
            composer.updateRememberedValue(entry);
        }
        ((Composer.BackEntry) entry).setEnabled(enabled);
        ((Composer.BackEntry) entry).onBack = onBack;
    }

    /** padding(top = top), the other sides 0: bits 4 and 8 of defaults omit end and bottom. */
    public static Modifier padding(Modifier modifier, float top, float end, float bottom, int defaults) {
        return modifier.then(new ModifierElement("padding", 0.0F, top, (defaults & 4) != 0 ? 0.0F : end,
                (defaults & 8) != 0 ? 0.0F : bottom));
    }
}
