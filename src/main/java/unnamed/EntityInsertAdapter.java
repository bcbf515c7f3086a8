/*
 * Writes one entity row with INSERT OR REPLACE. insert prepares the statement for this kind, bind
 * casts the entity and passes its columns in table order to bindValues, and the statement is
 * stepped once and then closed. Kind chooses both the SQL and the cast, so an entity of another
 * type fails with ClassCastException.
 */
package unnamed;

import com.cyvirix.tv.data.database.CacheItemEntity;
import com.cyvirix.tv.data.database.FavoriteEntity;
import com.cyvirix.tv.data.database.FavoritePlaylistEntity;
import com.cyvirix.tv.data.database.MusicItemEntity;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.cyvirix.tv.data.database.PlayHistoryEntity;

/**
 * The DAOs' insert adapters (Room EntityInsertAdapter subclasses merged into one); kind picks the
 * entity: 0 music source, 1 favourite, 2 music item, 3 play history, 4 favourite playlist, 5 cache
 * item. A row with the same primary key is replaced; an id of 0 lets SQLite number the row.
 */
public final class EntityInsertAdapter {
    /**
     * Indexed by kind; each column list must keep the same order as the values bind passes for
     * that kind. Only favorites and play_history wrap their id in nullif, while the other tables
     * take their key as given.
     */
    private static final String[] SQL = {
        "INSERT OR REPLACE INTO `music_sources` (`id`,`name`,`description`,`version`,`author`,`homepage`,`scriptContent`,`isEnabled`,`createdAt`,`updatedAt`,`enabledAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        "INSERT OR REPLACE INTO `favorites` (`id`,`musicId`,`musicName`,`artist`,`platform`,`addedAt`,`sourceId`,`picUrl`,`albumName`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)",
        "INSERT OR REPLACE INTO `music_items` (`id`,`name`,`artist`,`album`,`duration`,`platform`,`sourceId`,`url`,`picUrl`,`lyricUrl`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        "INSERT OR REPLACE INTO `play_history` (`id`,`musicId`,`musicName`,`artist`,`platform`,`playedAt`,`duration`,`sourceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        "INSERT OR REPLACE INTO `favorite_playlists` (`playlistId`,`name`,`platform`,`coverUrl`,`songCount`,`creator`,`addedAt`) VALUES (?,?,?,?,?,?,?)",
        "INSERT OR REPLACE INTO `cache_items` (`key`,`value`,`expireAt`) VALUES (?,?,?)",
    };

    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    public final void insert(DatabaseConnection connection, Object entity) {
        // A kind above 5 indexes past SQL and throws ArrayIndexOutOfBoundsException before
        // anything is prepared, even though bind would treat it as a cache item.
        SqliteStatement statement = connection.prepare(SQL[kind]);
        try {
            bind(statement, entity);
            // A single step runs the insert, and its return value is not read.
            statement.hasRow();
        } finally {
            // finally closes the statement even when binding or stepping throws, so a failed
            // insert leaves no prepared statement open.
            statement.close();
        }
    }

    private void bind(SqliteStatement statement, Object entity) {
        // Every kind other than 0 to 4 reaches default and is cast to CacheItemEntity.
        switch (kind) {
            case 0: {
                MusicSourceEntity source = (MusicSourceEntity) entity;
                // isEnabled becomes 1 or 0 here because bindValues takes only Long, String and
                // null.
                bindValues(statement, source.id, source.name, source.description, source.version, source.author, source.homepage,
                    source.scriptContent, source.isEnabled ? 1L : 0L, source.createdAt, source.updatedAt, source.enabledAt);
                break;
            }
            case 1: {
                FavoriteEntity favorite = (FavoriteEntity) entity;
                bindValues(statement, favorite.id, favorite.musicId, favorite.musicName, favorite.artist, favorite.platform,
                    favorite.addedAt, favorite.sourceId, favorite.picUrl, favorite.albumName, favorite.duration);
                break;
            }
            case 2: {
                MusicItemEntity item = (MusicItemEntity) entity;
                bindValues(statement, item.id, item.name, item.artist, item.album, item.duration, item.platform, item.sourceId,
                    item.url, item.picUrl, item.lyricUrl, item.createdAt);
                break;
            }
            case 3: {
                PlayHistoryEntity play = (PlayHistoryEntity) entity;
                bindValues(statement, play.id, play.musicId, play.musicName, play.artist, play.platform, play.playedAt,
                    play.duration, play.sourceId);
                break;
            }
            case 4: {
                FavoritePlaylistEntity playlist = (FavoritePlaylistEntity) entity;
                bindValues(statement, playlist.playlistId, playlist.name, playlist.platform, playlist.coverUrl,
                    (long) playlist.songCount, playlist.creator, playlist.addedAt);
                break;
            }
            default: {
                CacheItemEntity item = (CacheItemEntity) entity;
                bindValues(statement, item.key, item.value, item.expireAt);
                break;
            }
        }
    }

    /** Binds each value at its 1-based position: a Long as an integer, a String as text, null as NULL. */
    private static void bindValues(SqliteStatement statement, Object... values) {
        // Positions are 1-based, so index i binds at i + 1; for example, cache_items binds key at
        // 1, value at 2 and expireAt at 3.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else if (values[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) values[i]);
            } else {
                // Any value that is neither null nor Long is cast to String here, so an Integer or
                // Boolean passed in throws ClassCastException.
                statement.bindText((String) values[i], i + 1);
            }
        }
    }
}
