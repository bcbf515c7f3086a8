package unnamed;

/** Stands in for Media3's MediaMetadata: what a media item shows about itself; the listener only takes it. */
public final class MediaMetadata {
}
