package unnamed;

/** Stands in for the PlayArrow icon slot under the name the app's files use. */
public final class ButtonIcons {
    /** Icons.Filled.PlayArrow. */
    public static final ComposableContent buttonIcon = IconButtons.icon("Filled.PlayArrow", "播放");

    private ButtonIcons() {
    }
}
