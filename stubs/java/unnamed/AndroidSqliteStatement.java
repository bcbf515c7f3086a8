package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stands in for androidx.sqlite's prepared statement over android.database.sqlite. A statement
 * that yields rows (SELECT, PRAGMA) steps through a cursor opened with its bound values; any other
 * runs once on its first step.
 */
public final class AndroidSqliteStatement implements SqliteStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final boolean yieldsRows;
    private final ArrayList<Object> bindings = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public AndroidSqliteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        String head = sql.trim().toUpperCase(Locale.ROOT);
        this.yieldsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    private void bind(int index, Object value) {
        while (bindings.size() < index) {
            bindings.add(null);
        }
        bindings.set(index - 1, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindText(String value, int index) {
        bind(index, value);
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, editTable, query) -> {
                for (int i = 0; i < bindings.size(); i++) {
                    Object value = bindings.get(i);
                    if (value == null) {
                        query.bindNull(i + 1);
                    } else if (value instanceof Long) {
                        query.bindLong(i + 1, (Long) value);
                    } else {
                        query.bindString(i + 1, (String) value);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override
    public String getText(int index) {
        return cursor.getString(index);
    }

    @Override
    public int getColumnCount() {
        return yieldsRows ? cursor().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public void reset() {
        close();
        cursor = null;
        executed = false;
    }

    /** Moves to the next row; true while there is one. */
    @Override
    public boolean step() {
        if (yieldsRows) {
            return cursor().moveToNext();
        }
        // androidx.sqlite runs a statement that yields no rows on every step, but this stub runs
        // it only on the first step after construction or reset.
        if (!executed) {
            executed = true;
            database.execSQL(sql, bindings.toArray());
        }
        return false;
    }

    @Override
    public boolean hasRow() {
        return step();
    }

    @Override
    public void close() {
        // androidx.sqlite marks the statement closed so that later calls throw, but this stub only
        // closes any open cursor.
        if (cursor != null) {
            cursor.close();
        }
    }
}
