package unnamed;

/** Stands in for Compose material3's IconButton, and the Search and Close icons, under the names the app's files use. */
public final class IconButtons {
    /** Icons.Filled.Search. */
    public static final ComposableContent defaultIcon = icon("Filled.Search", "搜索");
    /** Icons.Filled.Close. */
    public static final ComposableContent secondaryIcon = icon("Filled.Close", "关闭");

    private IconButtons() {
    }

    /** An icon slot: the named icon, 24 dp, in the theme's text colour. */
    public static ComposableContent icon(String name, String description) {
        ImageVector vector = new IconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        return (composer, changed) -> {
            IconKt.Icon(vector, description, SizeKt.size(ModifierCompanion.INSTANCE, 24.0F), AppSettings.colors().text, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): a round clickable box. Bit
     * n of defaults marks parameter n as omitted: the modifier is then empty and the button enabled.
     */
    public static void iconButton(Supplier onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, ComposableContent content, Composer composer, int changed, int defaults) {
        Modifier base = modifier == null || (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        enabled |= (defaults & 4) != 0;
        Modifier clickable = enabled ? ClickableKt.clickable(15, onClick::invoke, base, false) : base;
        composer.startNode("box", kk1.padding(clickable, 8.0F)).measurePolicy = new BoxMeasurePolicy(Alignments.center);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
