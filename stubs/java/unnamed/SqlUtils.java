package unnamed;

/** Stands in for androidx.sqlite's execSQL: runs one statement that yields no rows. */
public final class SqlUtils {
    public static void execSql(DatabaseConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.hasRow();
        } finally {
            statement.close();
        }
    }
}
