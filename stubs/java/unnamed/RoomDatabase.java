/*
 * Opens the file with Context.openOrCreateDatabase on a single connection rather than through
 * Room's open helper and connection pool, and runs the create, migrate or identity check in one
 * transaction before onOpen.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Stands in for androidx.room.RoomDatabase. init opens the database file through
 * android.database.sqlite and, through the open delegate, creates it, migrates it step by step, or
 * checks its identity hash and schema; performBlocking runs DAO work on the connection.
 */
public abstract class RoomDatabase {
    public InvalidationTracker invalidationTracker;
    public final Object closeLock = new Object();
    public DatabaseConnection connection;

    /** createAutoMigrations */
    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    /** createInvalidationTracker */
    public abstract InvalidationTracker createInvalidationTracker();

    /** createOpenDelegate */
    public abstract RoomMigration createOpenDelegate();

    /** The auto-migration spec classes that must be given. */
    public abstract Set getRequiredAutoMigrationSpecClasses();

    /** The type converter classes each DAO needs. */
    public abstract LinkedHashMap getRequiredTypeConverterClasses();

    public final void init(Context context, String name, SchemaMigration... migrations) {
        invalidationTracker = createInvalidationTracker();
        RoomMigration delegate = createOpenDelegate();
        // Throws whenever any auto-migration spec is required, because createAutoMigrations is
        // always handed an empty map; Room's builder supplies such specs through
        // addAutoMigrationSpec.
        if (!getRequiredAutoMigrationSpecClasses().isEmpty()) {
            throw new IllegalArgumentException("Auto migration specs were not given: " + getRequiredAutoMigrationSpecClasses());
        }
        List<SchemaMigration> steps = new ArrayList<>(Arrays.asList(migrations));
        steps.addAll(createAutoMigrations(new LinkedHashMap()));
        SQLiteDatabase database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        connection = new DatabaseConnection(database);
        int version = database.getVersion();
        database.beginTransaction();
        try {
            if (version == 0) {
                delegate.createTables(connection);
                delegate.onCreate(connection);
            } else if (version != delegate.version) {
                migrate(delegate, steps, version);
            } else {
                checkIdentity(delegate);
            }
            database.setVersion(delegate.version);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        delegate.onOpen(connection);
    }

    private void migrate(RoomMigration delegate, List<SchemaMigration> steps, int version) {
        delegate.onPreMigrate(connection);
        while (version != delegate.version) {
            SchemaMigration next = null;
            for (SchemaMigration step : steps) {
                // The longest step from this version that does not pass the target is taken.
                if (step.startVersion == version && step.endVersion <= delegate.version
                        && (next == null || step.endVersion > next.endVersion)) {
                    next = step;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                    + " was required but not found.");
            }
            next.migrate(connection);
            version = next.endVersion;
        }
        checkSchema(delegate, "Migration didn't properly handle: ");
        delegate.onPostMigrate(connection);
        writeIdentity(delegate);
    }

    private void checkIdentity(RoomMigration delegate) {
        String hash = null;
        SqliteStatement statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE type = ? AND name = ?");
        try {
            statement.bindText("table", 1);
            statement.bindText("room_master_table", 2);
            boolean hasMasterTable = statement.hasRow() && statement.getLong(0) != 0L;
            statement.close();
            if (hasMasterTable) {
                statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1");
                statement.bindLong(1, 42L);
                hash = statement.hasRow() ? statement.getText(0) : null;
            }
        } finally {
            statement.close();
        }
        if (hash != null && !hash.equals(delegate.identityHash) && !hash.equals(delegate.legacyHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                + " but forgot to update the version number. Expected identity hash: " + delegate.identityHash
                + ", found: " + hash);
        }
        checkSchema(delegate, "Pre-packaged database has an invalid schema: ");
        if (hash == null) {
            writeIdentity(delegate);
        }
    }

    private void checkSchema(RoomMigration delegate, String failure) {
        ValidationResult result = delegate.validateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException(failure + result.expectedFoundMsg);
        }
    }

    private void writeIdentity(RoomMigration delegate) {
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqliteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)");
        try {
            statement.bindLong(1, 42L);
            statement.bindText(delegate.identityHash, 2);
            statement.hasRow();
        } finally {
            statement.close();
        }
    }

    /**
     * Runs block on the connection and returns its result; with inTransaction, inside a
     * transaction that is rolled back when block throws.
     */
    public final Object performBlocking(boolean inTransaction, Callback block) {
        // Every call runs on the one connection, with none of the pool, label or read-only choice
        // that Room's performBlocking has.
        if (!inTransaction) {
            return block.invoke(connection);
        }
        connection.database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            connection.database.setTransactionSuccessful();
            return result;
        } finally {
            connection.database.endTransaction();
        }
    }
}
