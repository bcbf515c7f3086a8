package unnamed;

import java.util.List;

/** Stands in for Media3's Tracks: the formats of the tracks being played. */
public final class Tracks {
    public final List<AudioFormat> formats;

    public Tracks(List<AudioFormat> formats) {
        this.formats = formats;
    }
}
