package unnamed;

/** Stands in for Compose material3's Icon: an icon node (drawn as a placeholder shape). */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        LayoutNode node = composer.startNode("icon", modifier);
        node.icon = icon;
        node.text = contentDescription;
        node.color = tint;
        composer.end(true);
    }
}
