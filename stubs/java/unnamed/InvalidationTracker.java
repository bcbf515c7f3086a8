package unnamed;

import java.util.Map;

/**
 * Stands in for androidx.room.InvalidationTracker (R8 name cz0): the tables it observes, whether
 * its modification log is a TEMP table, and the lock-guarded state the open delegate marks for a
 * sync once the log table is made.
 */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final Map shadowTables;
    public final Map viewTables;
    public final String[] tableNames;
    public final boolean useTempTable = true;
    public final LockState lockState = new LockState();

    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
