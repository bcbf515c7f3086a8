/*
 * Favorite-entity access over a RoomDatabase, where each method runs one blocking database action:
 * true is passed for insert and delete, false for the two lookups. Lookups and delete pass a
 * DatabaseAction built from the music id and a variant number, while insert writes through the
 * holder's own insert adapter inside a lambda.
 */
package unnamed;

import com.cyvirix.tv.data.database.FavoriteEntity;

import kotlin.Unit;

public final class PipelineHolder {
    public static final FavoriteDaoCompanion Companion = new FavoriteDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public PipelineHolder(RoomDatabase database) {
        this.database = database;
        // Each holder gets its own EntityInsertAdapter(1). The database is stored as given.
        this.insertAdapter = new EntityInsertAdapter(1);
    }

    public final void insert(FavoriteEntity favorite) {
        this.database.performBlocking(true, connection -> {
            this.insertAdapter.insert((DatabaseConnection) connection, favorite);
            return Unit.INSTANCE;
        });
    }

    public final boolean isFavorite(String musicId) {
        // The unboxing cast throws if the action yields null.
        return (Boolean) this.database.performBlocking(false, new DatabaseAction(musicId, 4));
    }

    public final FavoriteEntity getByMusicId(String musicId) {
        return (FavoriteEntity) this.database.performBlocking(false, new DatabaseAction(musicId, 2));
    }

    public final void deleteBySongId(String musicId) {
        this.database.performBlocking(true, new DatabaseAction(musicId, 3));
    }
}
