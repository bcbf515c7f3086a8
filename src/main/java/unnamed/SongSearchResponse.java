package unnamed;

import java.util.List;

/**
 * One page of a platform's song search, in the platform's own song shape.
 */
public final class SongSearchResponse<T> {
    public final List<T> songs;

    public SongSearchResponse(List<T> songs) {
        this.songs = songs;
    }
}
