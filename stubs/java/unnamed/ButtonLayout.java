package unnamed;

/** Stands in for Compose material3's Icon under the name some app files use: IconKt.Icon. */
public final class ButtonLayout {
    private ButtonLayout() {
    }

    public static void icon(IconImage icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        IconKt.Icon((ImageVector) icon, contentDescription, modifier, tint, composer, changed);
    }
}
