package unnamed;

/** Stands in for Compose material3's Text: a text node. */
public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Unlike Compose's Text, this drops alignment, spacing, overflow, wrapping, style and
        // other arguments.
        LayoutNode node = composer.startNode("text", modifier);
        node.text = text;
        node.color = color;
        node.fontSize = fontSize;
        node.fontWeight = fontWeight;
        node.maxLines = maxLines;
        composer.end(true);
    }
}
