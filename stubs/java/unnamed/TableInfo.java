package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stands in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices, equal
 * when the entity's expectation and the file's table agree.
 */
public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo o = (TableInfo) other;
        // Room skips the index comparison when either side's indices are null, but this stub
        // always compares them.
        return name.equals(o.name) && columns.equals(o.columns) && foreignKeys.equals(o.foreignKeys)
            && indices.equals(o.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
            + ", indices=" + indices + "}";
    }
}
