package unnamed;

/**
 * The app's theme: the theme mode, a Compose state (screens that read the colours recompose when it changes),
 * the colours of that mode, and the switch that changes it.
 */
public final class AppSettings {
    private static final SnapshotMutableState mode = SnapshotStateKt.mutableStateOf(ThemeMode.DARK);

    private AppSettings() {
    }

    public static ThemeMode themeMode() {
        return (ThemeMode) mode.getValue();
    }

    public static void setThemeMode(ThemeMode themeMode) {
        mode.setValue(themeMode);
    }

    public static AppColors colors() {
        return themeMode() == ThemeMode.DARK ? Palette.DARK : Palette.LIGHT;
    }

    /** The theme switch: shown checked for the dark mode; a click switches to the other mode. */
    public static void themeSwitch(boolean checked, Composer composer, int changed) {
        Supplier toggle = () -> {
            setThemeMode(checked ? ThemeMode.LIGHT : ThemeMode.DARK);
            return kotlin.Unit.INSTANCE;
        };
        LayoutNode node = composer.startNode("switch", ClickableKt.clickable(0, toggle, ModifierCompanion.INSTANCE, true));
        node.checked = checked;
        node.color = colors().primary;
        composer.end(true);
    }
}
