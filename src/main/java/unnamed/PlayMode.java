package unnamed;

/** How the next song is picked when one ends: the queue in order, shuffled, or the same song again. */
public enum PlayMode {
    SEQUENTIAL,
    SHUFFLE,
    REPEAT_ONE
}
