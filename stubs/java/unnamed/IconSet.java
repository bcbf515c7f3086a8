package unnamed;

/** Stands in for the QueueMusic icon slot under the name the app's files use. */
public final class IconSet {
    /** Icons.Filled.QueueMusic. */
    public static final ComposableContent listIcon = IconButtons.icon("Filled.QueueMusic", "播放列表");

    private IconSet() {
    }
}
