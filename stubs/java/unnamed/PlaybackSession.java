package unnamed;

/** Stands in for Media3's MediaSession: the session PlayerService publishes; release ends it. */
public class PlaybackSession {
    public boolean released;

    public void release() {
        released = true;
    }
}
