package unnamed;

/** The app's theme modes. */
public enum ThemeMode {
    LIGHT,
    DARK
}
