/*
 * Statement operations for SQLite: bind parameters, step through rows, read columns by index,
 * reset and close. bindText takes the value first and the index second, unlike bindNull and
 * bindLong.
 */
package unnamed;

public abstract interface SqliteStatement
extends AutoCloseable {

    public abstract void bindNull(int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindText(String value, int index);

    public abstract String getText(int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract long getLong(int index);

    public abstract boolean isNull(int index);

    public abstract void reset();

    public abstract boolean step();

    public abstract boolean hasRow();

    public abstract void close();
}
