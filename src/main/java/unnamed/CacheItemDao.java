package unnamed;

import com.cyvirix.tv.data.database.CacheItemEntity;

import kotlin.Unit;

/** The DAO of cached values, each kept until its expireAt. */
public final class CacheItemDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(5);

    public CacheItemDao(RoomDatabase database) {
        this.database = database;
    }

    /** Stores the item, replacing any item under the same key. */
    public final void insert(CacheItemEntity item) {
        database.performBlocking(true, connection -> {
            insertAdapter.insert((DatabaseConnection) connection, item);
            return Unit.INSTANCE;
        });
    }

    /** The item under key, or null when there is none or it expired at or before now. */
    public final CacheItemEntity find(String key, long now) {
        CacheItemEntity item = (CacheItemEntity) database.performBlocking(false, new DatabaseAction(key, 1));
        return item != null && item.expireAt > now ? item : null;
    }

    public final void deleteByKey(String key) {
        database.performBlocking(true, new DatabaseAction(key, 0));
    }
}
