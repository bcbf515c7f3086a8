package unnamed;

/** Stands in for Compose's icon cache field of Filled.QueueMusic: built once by its first user. */
public final class QueueIcons {
    public static VectorIcon queueMusic;

    private QueueIcons() {
    }
}
