/*
 * Lazy initializer that builds one DAO over the RoomDatabase it was given; one factory per lazy
 * field, each with its own kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the DAO that one of CyviRixDatabase_Impl's lazy fields holds; kind follows the fields' order. */
public final class DaoFactory implements Function0<Object> {
    public final RoomDatabase database;
    public final int kind;

    public DaoFactory(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 map one to one, and any other kind, not only 5, falls to the cache item
        // DAO, so a wrong kind gives CacheItemDao instead of an error.
        switch (kind) {
            case 0:
                return new MusicSourceDao(database);
            case 1:
                return new MusicItemDao(database);
            case 2:
                return new PlayHistoryDao(database);
            case 3:
                return new PipelineHolder(database);
            case 4:
                return new FavoritePlaylistDao(database);
            default:
                return new CacheItemDao(database);
        }
    }
}
