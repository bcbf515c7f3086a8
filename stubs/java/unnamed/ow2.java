package unnamed;

/** Stands in for Compose material3's Text under its R8 name: a text node. */
public final class ow2 {
    private ow2() {
    }

    public static void b(String text, fm1 modifier, long color, long fontSize, hl0 fontWeight, Object fontFamily,
            long letterSpacing, aw2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.startNode("text", modifier);
        node.text = text;
        node.color = color;
        node.fontSize = fontSize;
        node.fontWeight = fontWeight;
        node.maxLines = maxLines;
        composer.end(true);
    }
}
