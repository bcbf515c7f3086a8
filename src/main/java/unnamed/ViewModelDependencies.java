package unnamed;

import com.cyvirix.tv.data.database.CyviRixDatabase;

/** The data the view model works on: the favourites and the saved playlists. */
public final class ViewModelDependencies {
    public final PipelineHolder holder;
    public final FavoritePlaylistDao playlists;

    public ViewModelDependencies(CyviRixDatabase database) {
        this.holder = database.favoriteDao();
        this.playlists = database.favoritePlaylistDao();
    }
}
