package unnamed;

import java.util.Map;

/**
 * Stands in for androidx.room.InvalidationTracker: whether its modification log is a
 * TEMP table, and the lock-guarded state the open delegate marks for a sync once the log table is
 * made. Nothing observes the tables, so the ones it is made with are not kept.
 */
public final class InvalidationTracker {
    public final boolean useTempTable = true;
    public final LockState lockState = new LockState();

    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
    }
}
