/*
 * Writes play history rows and reads them back through a RoomDatabase, with each call run by
 * performBlocking. Inserts go through an EntityInsertAdapter of kind 3, and the latest play of a
 * song is fetched with a DatabaseAction of kind 11.
 */
package unnamed;

import com.cyvirix.tv.data.database.PlayHistoryEntity;

import kotlin.Unit;

/** The play history DAO. */
public final class PlayHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(3);

    public PlayHistoryDao(RoomDatabase database) {
        this.database = database;
    }

    public final void insert(PlayHistoryEntity play) {
        database.performBlocking(true, connection -> {
            insertAdapter.insert((DatabaseConnection) connection, play);
            return Unit.INSTANCE;
        });
    }

    /** The latest play of the song, or null. */
    public final PlayHistoryEntity getLatestByMusicId(String musicId) {
        return (PlayHistoryEntity) database.performBlocking(false, new DatabaseAction(musicId, 11));
    }
}
