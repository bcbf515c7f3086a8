package unnamed;

/**
 * Hooks through which code outside the screens reads and drives the player; the latest view model
 * registers them (MusicSuspendTask block 3).
 */
public final class PlayerHooks {
    /** The current song, or null. */
    public static Supplier currentSongReader;
    /** The play queue. */
    public static Supplier queueReader;
    /** Filters the play queue through the registered FilterCallback and keeps the result. */
    public static Callback filterHandler;
    /** Takes a command (NEXT, PREV, PLAY, PAUSE, TOGGLE, REPLAY) as a voice command. */
    public static Callback commandHandler;
    /** Whether the player is playing. */
    public static Supplier isPlayingReader;
}
