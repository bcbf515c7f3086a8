package unnamed;

/**
 * The four schema steps of CyviRixDatabase (Room Migration subclasses merged into one); kind picks
 * the step. Each step only adds what its version lacks, so rows are kept.
 */
public final class SchemaMigration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public final void migrate(DatabaseConnection connection) {
        switch (kind) {
            case 0:
                // 1 to 2: favourites keep the cover, album and duration of the song.
                addColumn(connection, "favorites", "picUrl", "TEXT");
                addColumn(connection, "favorites", "albumName", "TEXT");
                addColumn(connection, "favorites", "duration", "INTEGER");
                break;
            case 1:
                // 2 to 3: favourite playlists.
                SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `favorite_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `platform` TEXT NOT NULL, `coverUrl` TEXT, `songCount` INTEGER NOT NULL, `creator` TEXT, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
                break;
            case 2:
                // 3 to 4: the cache of fetched values.
                SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `cache_items` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `expireAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                break;
            default:
                // 4 to 5: a music source remembers when it was enabled.
                addColumn(connection, "music_sources", "enabledAt", "INTEGER");
                break;
        }
    }

    private static void addColumn(DatabaseConnection connection, String table, String column, String type) {
        SqlUtils.execSql(connection, "ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` " + type);
    }
}
