package unnamed;

/** Stands in for Compose modifier and effect helpers under their R8 name (padding, clip, onFocusChanged, BackHandler). */
public final class kk1 {
    private kk1() {
    }

    /** onFocusChanged: the callback gets Boolean focused. */
    public static fm1 T(fm1 modifier, Callback onFocusChanged) {
        return modifier.b(new ModifierElement("focusChanged", onFocusChanged));
    }

    /** onFocusChanged with the FocusState (ck0) a FocusState callback gets. */
    public static fm1 onFocusState(fm1 modifier, Callback onFocusChanged) {
        return modifier.b(new ModifierElement("focusState", onFocusChanged));
    }

    /** padding(all). */
    public static fm1 W(fm1 modifier, float all) {
        return modifier.b(new ModifierElement("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical); bit 1 and 2 of defaults omit them (0). */
    public static fm1 Y(fm1 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0F : horizontal;
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return modifier.b(new ModifierElement("padding", h, v, h, v));
    }

    /** clip(shape). */
    public static fm1 l(fm1 modifier, bc2 shape) {
        return modifier.b(new ModifierElement("clip", shape));
    }

    /** BackHandler(enabled, onBack): Back reaches onBack while enabled. */
    public static void a(boolean enabled, Supplier onBack, Composer composer, int changed, int defaults) {
        Object entry = composer.rememberedValue();
        if (entry == ComposerCompanion.EMPTY) {
            entry = new Composer.BackEntry(composer);
            composer.updateRememberedValue(entry);
        }
        ((Composer.BackEntry) entry).setEnabled(enabled);
        ((Composer.BackEntry) entry).onBack = onBack;
    }

    /** padding(top = top), the other sides 0: bits 4 and 8 of defaults omit end and bottom. */
    public static fm1 a0(fm1 modifier, float top, float end, float bottom, int defaults) {
        return modifier.b(new ModifierElement("padding", 0.0F, top, (defaults & 4) != 0 ? 0.0F : end,
                (defaults & 8) != 0 ? 0.0F : bottom));
    }
}
