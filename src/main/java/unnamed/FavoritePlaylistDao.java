/*
 * Favourite playlists DAO: each method makes one blocking database call; insert goes through the
 * kind 4 insert adapter, and the lookup and the delete go through DatabaseAction.
 */
package unnamed;

import com.cyvirix.tv.data.database.FavoritePlaylistEntity;

import kotlin.Unit;

/** The favourite playlists DAO. */
public final class FavoritePlaylistDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(4);

    public FavoritePlaylistDao(RoomDatabase database) {
        this.database = database;
    }

    public final void insert(FavoritePlaylistEntity playlist) {
        database.performBlocking(true, connection -> {
            // The insert uses the favorite_playlists INSERT OR REPLACE statement, with playlistId
            // bound as the first column.
            insertAdapter.insert((DatabaseConnection) connection, playlist);
            return Unit.INSTANCE;
        });
    }

    public final boolean exists(String playlistId) {
        // DatabaseAction kind 6 is the lookup; its result is unboxed from Boolean, so a null
        // result would throw NullPointerException.
        return (Boolean) database.performBlocking(false, new DatabaseAction(playlistId, 6));
    }

    public final void deleteByPlaylistId(String playlistId) {
        // Kind 5 of the same action, given the same playlistId, deletes the row.
        database.performBlocking(true, new DatabaseAction(playlistId, 5));
    }
}
