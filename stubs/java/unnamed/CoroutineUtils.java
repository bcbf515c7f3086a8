package unnamed;

/** Stands in for kotlin and Room runtime helpers called under one merged name. */
public final class CoroutineUtils {
    /** Room's getColumnIndexOrThrow: the index of the named column of a statement's rows. */
    public static int columnIndex(SqliteStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** The app's song row of a list (SongList.item), under the name its restart lambda calls. */
    public static void invokeItem(Object song, int index, ListState state, ItemModel model, Composer composer, int changed) {
        SongList.item(song, index, state, model, composer, changed);
    }

    /** Compose's Offset and Velocity constructor: packs x into the high and y into the low 32 bits. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
