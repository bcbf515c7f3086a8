package unnamed;

/** Stands in for Compose material3's Text under the name some app files use: TextKt.Text. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, DialogStyle fontWeight, Object fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, (FontWeight) fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
