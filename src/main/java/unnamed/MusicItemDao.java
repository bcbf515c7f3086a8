/*
 * Writes and reads music item rows through the Room database. Insert passes an item to the insert
 * adapter on the connection that performBlocking supplies, and getById runs a DatabaseAction keyed
 * by the id.
 */
package unnamed;

import com.cyvirix.tv.data.database.MusicItemEntity;

import kotlin.Unit;

/** The music items DAO. */
public final class MusicItemDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(2);

    public MusicItemDao(RoomDatabase database) {
        this.database = database;
    }

    public final void insert(MusicItemEntity item) {
        database.performBlocking(true, connection -> {
            insertAdapter.insert((DatabaseConnection) connection, item);
            return Unit.INSTANCE;
        });
    }

    public final MusicItemEntity getById(String id) {
        // The result of the DatabaseAction is cast to MusicItemEntity as it is returned.
        return (MusicItemEntity) database.performBlocking(false, new DatabaseAction(id, 8));
    }
}
