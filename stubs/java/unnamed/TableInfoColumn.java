package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Stands in for androidx.room.util.TableInfo.Column. Two columns are equal when name, type
 * affinity, NOT NULL and primary key position agree.
 */
public final class TableInfoColumn {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final String affinity;

    public TableInfoColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.affinity = affinityOf(type);
    }

    /** SQLite's rules for a declared type's affinity. */
    private static String affinityOf(String type) {
        String upper = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        // An empty declared type gives BLOB here, whereas Room gives NUMERIC for empty and BLOB
        // only for null.
        if (upper.isEmpty() || upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfoColumn)) {
            return false;
        }
        TableInfoColumn o = (TableInfoColumn) other;
        // Room also compares default values, depending on createdFrom, which this stub ignores.
        return name.equals(o.name) && affinity.equals(o.affinity) && notNull == o.notNull
            && primaryKeyPosition == o.primaryKeyPosition;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
            + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
