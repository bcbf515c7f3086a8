package unnamed;

/** Stands in for Media3's AudioAttributes: how the played audio is used; the listener only takes it. */
public final class AudioAttributes {
}
