package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stands in for androidx.sqlite.SQLiteConnection: one open android.database.sqlite database. */
public final class DatabaseConnection {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SqliteStatement prepare(String sql) {
        return new AndroidSqliteStatement(database, sql);
    }
}
