/*
 * Stores and reads the JS music source scripts through a RoomDatabase, with each call run by
 * performBlocking. getEnabled first finds the id of the most recently enabled source. It then
 * loads that row inside the same connection, using the same DatabaseAction (kind 9) that getById
 * uses.
 */
package unnamed;

import com.cyvirix.tv.data.database.MusicSourceEntity;

import kotlin.Unit;

/** The DAO of the JS music source scripts. */
public final class MusicSourceDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(0);

    public MusicSourceDao(RoomDatabase database) {
        this.database = database;
    }

    public final void insert(MusicSourceEntity source) {
        database.performBlocking(true, connection -> {
            insertAdapter.insert((DatabaseConnection) connection, source);
            return Unit.INSTANCE;
        });
    }

    public final MusicSourceEntity getById(String id) {
        return (MusicSourceEntity) database.performBlocking(false, new DatabaseAction(id, 9));
    }

    /** The enabled source, the one enabled last when there are several, or null. */
    public final MusicSourceEntity getEnabled() {
        return (MusicSourceEntity) database.performBlocking(false, connection -> {
            SqliteStatement statement = ((DatabaseConnection) connection)
                .prepare("SELECT id FROM music_sources WHERE isEnabled = ? ORDER BY enabledAt DESC LIMIT 1");
            String id;
            try {
                // Binds 1 to the isEnabled placeholder, so only enabled rows match.
                statement.bindLong(1, 1L);
                id = statement.hasRow() ? statement.getText(0) : null;
            } finally {
                // Closed in finally so the statement is released even if reading the row throws.
                statement.close();
            }
            // When no source is enabled, this returns null without running a second query.
            return id == null ? null : new DatabaseAction(id, 9).invoke(connection);
        });
    }
}
