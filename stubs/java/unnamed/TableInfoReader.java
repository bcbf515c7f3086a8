package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for androidx.room.util.TableInfo.read: reads a table's columns, foreign keys and
 * created indices from the file through SQLite's table-valued pragma functions.
 */
public final class TableInfoReader {
    public static TableInfo read(DatabaseConnection connection, String table) {
        LinkedHashMap columns = new LinkedHashMap();
        SqliteStatement statement = connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)");
        try {
            statement.bindText(table, 1);
            while (statement.hasRow()) {
                String name = statement.getText(0);
                String defaultValue = statement.isNull(3) ? null : statement.getText(3);
                // 2 marks a column read from the file, as against 1 for one the entity declares.
                columns.put(name, new TableInfoColumn((int) statement.getLong(4), 2, name, statement.getText(1), defaultValue,
                    statement.getLong(2) != 0L));
            }
        } finally {
            statement.close();
        }
        // Room groups a key's columns and keeps its delete and update actions, but here each
        // column pair is a text without actions.
        Set foreignKeys = readTexts(connection,
            "SELECT \"table\" || '(' || \"from\" || ' -> ' || \"to\" || ')' FROM pragma_foreign_key_list(?)", table, null);
        // Room also reads index columns and orders, but here only name and uniqueness are kept.
        Set indices = readTexts(connection,
            "SELECT name || CASE \"unique\" WHEN 1 THEN ' UNIQUE' ELSE '' END FROM pragma_index_list(?) WHERE origin = ?", table, "c");
        return new TableInfo(table, columns, foreignKeys, indices);
    }

    private static Set readTexts(DatabaseConnection connection, String sql, String table, String origin) {
        Set texts = new LinkedHashSet();
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(table, 1);
            if (origin != null) {
                statement.bindText(origin, 2);
            }
            while (statement.hasRow()) {
                texts.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return texts;
    }
}
