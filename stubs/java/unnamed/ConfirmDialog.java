package unnamed;

/** Stands in for Compose material3's Text under the name some app files use: ow2.b. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void text(String text, fm1 modifier, long color, long fontSize, DialogStyle fontWeight, Object fontFamily,
            long letterSpacing, aw2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ow2.b(text, modifier, color, fontSize, (hl0) fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
