/*
 * Bundles fourteen single-argument operations into one Callback, and kind picks which one invoke
 * runs with the stored string argument. Most branches cast the input to a DatabaseConnection,
 * prepare one SQL statement, bind argument as its only parameter, step it, and close the statement
 * in a finally block. Lookups map the first row to an entity or return null, existence checks
 * return a Boolean, and deletes return Unit. The remaining branches write a preference, update
 * SessionState, or merge two strings. The caller must pass an input of the type the chosen kind
 * casts to, or invoke throws ClassCastException.
 */
package unnamed;

import com.cyvirix.tv.data.database.CacheItemEntity;
import com.cyvirix.tv.data.database.FavoriteEntity;
import com.cyvirix.tv.data.database.MusicItemEntity;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.cyvirix.tv.data.database.PlayHistoryEntity;

import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class DatabaseAction implements Callback {
    /**
     * Selects the branch of invoke. Any value outside 0 through 12 falls through to the default
     * string merge.
     */
    public final int kind;
    /**
     * Serves as the bound SQL parameter in the database branches. It is also the preference value,
     * the session value, or the base string of the merge.
     */
    public final String argument;

    /**
     * Parameter order is argument then kind, the reverse of the field order, so new
     * DatabaseAction("k", 1) builds the cache lookup for key k.
     */
    public DatabaseAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Copied into a local because the default branch may replace it; the field itself is never
        // changed by invoke.
        String argument = this.argument;
        switch (kind) {
            case 0: {
                final DatabaseConnection db = (DatabaseConnection) input;
                // getClass() only forces a NullPointerException on a null input before any SQL is
                // prepared; the same guard recurs in each database branch.
                db.getClass();
                // Backticks quote the column name key, which is an SQLite keyword.
                String sql = "DELETE FROM cache_items WHERE `key` = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    // Binds argument to index 1, the single ? placeholder in the statement.
                    statement.bindText(argument, 1);
                    // Stepping is what executes the DELETE. The row flag is ignored, and a key
                    // with no matching row simply deletes nothing.
                    statement.hasRow();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close();
                }
            }
            case 1: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                String sql = "SELECT * FROM cache_items WHERE `key` = ? LIMIT 1";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    // Column positions are resolved by name before stepping, so the mapping does
                    // not depend on the order SELECT * returns columns in.
                    final int keyIndex = CoroutineUtils.columnIndex(statement, "key");
                    final int valueIndex = CoroutineUtils.columnIndex(statement, "value");
                    final int expireAtIndex = CoroutineUtils.columnIndex(statement, "expireAt");
                    // Starts as null so that an absent key yields null rather than an exception.
                    CacheItemEntity entity = null;
                    // LIMIT 1 and a single hasRow call mean at most one row is ever read.
                    if (statement.hasRow()) {
                        final String key = statement.getText(keyIndex);
                        final String value = statement.getText(valueIndex);
                        final long expireAt = statement.getLong(expireAtIndex);
                        // The constructor takes expireAt first, then key and value, unlike the
                        // column order above.
                        entity = new CacheItemEntity(expireAt, key, value);
                    }
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // The query is not limited, but only the first returned row is mapped; any further
                // matches for the same musicId are left unread.
                String sql = "SELECT * FROM favorites WHERE musicId = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    final int idIndex = CoroutineUtils.columnIndex(statement, "id");
                    final int musicIdIndex = CoroutineUtils.columnIndex(statement, "musicId");
                    final int musicNameIndex = CoroutineUtils.columnIndex(statement, "musicName");
                    final int artistIndex = CoroutineUtils.columnIndex(statement, "artist");
                    final int platformIndex = CoroutineUtils.columnIndex(statement, "platform");
                    final int addedAtIndex = CoroutineUtils.columnIndex(statement, "addedAt");
                    final int sourceIdIndex = CoroutineUtils.columnIndex(statement, "sourceId");
                    final int picUrlIndex = CoroutineUtils.columnIndex(statement, "picUrl");
                    final int albumNameIndex = CoroutineUtils.columnIndex(statement, "albumName");
                    final int durationIndex = CoroutineUtils.columnIndex(statement, "duration");
                    FavoriteEntity entity = null;
                    if (statement.hasRow()) {
                        final long id = statement.getLong(idIndex);
                        final String musicId = statement.getText(musicIdIndex);
                        final String musicName = statement.getText(musicNameIndex);
                        final String artist = statement.getText(artistIndex);
                        final String platform = statement.getText(platformIndex);
                        final long addedAt = statement.getLong(addedAtIndex);
                        final String sourceId = statement.getText(sourceIdIndex);
                        String picUrl;
                        // picUrl, albumName and duration are checked with isNull before reading,
                        // while the other seven columns are read directly.
                        if (statement.isNull(picUrlIndex)) {
                            picUrl = null;
                        } else {
                            picUrl = statement.getText(picUrlIndex);
                        }
                        String albumName;
                        if (statement.isNull(albumNameIndex)) {
                            albumName = null;
                        } else {
                            albumName = statement.getText(albumNameIndex);
                        }
                        Long duration;
                        if (statement.isNull(durationIndex)) {
                            duration = null;
                        } else {
                            // Boxed into Long so that a SQL NULL stays null instead of becoming a
                            // number.
                            duration = statement.getLong(durationIndex);
                        }
                        entity = new FavoriteEntity(id, musicId, musicName, artist, platform, addedAt, sourceId, picUrl, albumName, duration);
                    }
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Removes every favorites row with this musicId, not just one.
                String sql = "DELETE FROM favorites WHERE musicId = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    statement.hasRow();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // EXISTS always produces one row holding 0 or 1, so column 0 is read without a
                // name lookup.
                String sql = "SELECT EXISTS(SELECT 1 FROM favorites WHERE musicId = ?)";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    boolean exists;
                    // The hasRow guard turns a missing row into false. The long is narrowed to int
                    // before comparing with zero, so 1 gives true and 0 gives false.
                    if (statement.hasRow() && (int) statement.getLong(0) != 0) {
                        exists = true;
                    } else {
                        exists = false;
                    }
                    // Returned boxed as a Boolean through the Object return type.
                    return exists;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Deletes every favorite_playlists row for this playlistId and returns Unit
                // whether or not any row matched.
                String sql = "DELETE FROM favorite_playlists WHERE playlistId = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    statement.hasRow();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Same existence pattern as kind 4, applied to playlists by playlistId.
                String sql = "SELECT EXISTS(SELECT 1 FROM favorite_playlists WHERE playlistId = ?)";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    boolean exists;
                    if (statement.hasRow() && (int) statement.getLong(0) != 0) {
                        exists = true;
                    } else {
                        exists = false;
                    }
                    return exists;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                // This branch receives a PreferenceEditor instead of a connection and runs no SQL.
                final PreferenceEditor writer = (PreferenceEditor) input;
                // The value written is a one-element set, so an argument of "jazz" stores {"jazz"}
                // under SEARCH_HISTORY; nothing already stored is merged in here.
                writer.set(SettingsKeys.SEARCH_HISTORY, SetsKt.setOf(argument));
                SettingsStore.commit(writer, 5);
                return Unit.INSTANCE;
            }
            case 8: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                String sql = "SELECT * FROM music_items WHERE id = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    // Column indices are resolved by name, as in the other lookups, before the
                    // single row is read.
                    final int idIndex = CoroutineUtils.columnIndex(statement, "id");
                    final int nameIndex = CoroutineUtils.columnIndex(statement, "name");
                    final int artistIndex = CoroutineUtils.columnIndex(statement, "artist");
                    final int albumIndex = CoroutineUtils.columnIndex(statement, "album");
                    final int durationIndex = CoroutineUtils.columnIndex(statement, "duration");
                    final int platformIndex = CoroutineUtils.columnIndex(statement, "platform");
                    final int sourceIdIndex = CoroutineUtils.columnIndex(statement, "sourceId");
                    final int urlIndex = CoroutineUtils.columnIndex(statement, "url");
                    final int picUrlIndex = CoroutineUtils.columnIndex(statement, "picUrl");
                    final int lyricUrlIndex = CoroutineUtils.columnIndex(statement, "lyricUrl");
                    final int createdAtIndex = CoroutineUtils.columnIndex(statement, "createdAt");
                    MusicItemEntity entity = null;
                    if (statement.hasRow()) {
                        final String id = statement.getText(idIndex);
                        final String name = statement.getText(nameIndex);
                        final String artist = statement.getText(artistIndex);
                        // album, url, picUrl and lyricUrl are nullable and checked with isNull.
                        // id, name, artist, duration, platform, sourceId and createdAt are read
                        // without a NULL check.
                        String album;
                        if (statement.isNull(albumIndex)) {
                            album = null;
                        } else {
                            album = statement.getText(albumIndex);
                        }
                        final long duration = statement.getLong(durationIndex);
                        final String platform = statement.getText(platformIndex);
                        final String sourceId = statement.getText(sourceIdIndex);
                        String url;
                        if (statement.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = statement.getText(urlIndex);
                        }
                        String picUrl;
                        if (statement.isNull(picUrlIndex)) {
                            picUrl = null;
                        } else {
                            picUrl = statement.getText(picUrlIndex);
                        }
                        String lyricUrl;
                        if (statement.isNull(lyricUrlIndex)) {
                            lyricUrl = null;
                        } else {
                            lyricUrl = statement.getText(lyricUrlIndex);
                        }
                        final long createdAt = statement.getLong(createdAtIndex);
                        // Argument order here follows the column order of the index lookups above.
                        entity = new MusicItemEntity(id, name, artist, album, duration, platform, sourceId, url, picUrl, lyricUrl, createdAt);
                    }
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Fetches a source by its id; at most one row is mapped, and none yields null.
                String sql = "SELECT * FROM music_sources WHERE id = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    final int idIndex = CoroutineUtils.columnIndex(statement, "id");
                    final int nameIndex = CoroutineUtils.columnIndex(statement, "name");
                    final int descriptionIndex = CoroutineUtils.columnIndex(statement, "description");
                    final int versionIndex = CoroutineUtils.columnIndex(statement, "version");
                    final int authorIndex = CoroutineUtils.columnIndex(statement, "author");
                    final int homepageIndex = CoroutineUtils.columnIndex(statement, "homepage");
                    final int scriptContentIndex = CoroutineUtils.columnIndex(statement, "scriptContent");
                    final int isEnabledIndex = CoroutineUtils.columnIndex(statement, "isEnabled");
                    final int createdAtIndex = CoroutineUtils.columnIndex(statement, "createdAt");
                    final int updatedAtIndex = CoroutineUtils.columnIndex(statement, "updatedAt");
                    final int enabledAtIndex = CoroutineUtils.columnIndex(statement, "enabledAt");
                    MusicSourceEntity entity = null;
                    if (statement.hasRow()) {
                        final String id = statement.getText(idIndex);
                        final String name = statement.getText(nameIndex);
                        // description, version, author, homepage and enabledAt are nullable.
                        // scriptContent, createdAt and updatedAt are read without a NULL check.
                        String description;
                        if (statement.isNull(descriptionIndex)) {
                            description = null;
                        } else {
                            description = statement.getText(descriptionIndex);
                        }
                        String version;
                        if (statement.isNull(versionIndex)) {
                            version = null;
                        } else {
                            version = statement.getText(versionIndex);
                        }
                        String author;
                        if (statement.isNull(authorIndex)) {
                            author = null;
                        } else {
                            author = statement.getText(authorIndex);
                        }
                        String homepage;
                        if (statement.isNull(homepageIndex)) {
                            homepage = null;
                        } else {
                            homepage = statement.getText(homepageIndex);
                        }
                        final String scriptContent = statement.getText(scriptContentIndex);
                        boolean isEnabled;
                        // isEnabled is stored as an integer. Any nonzero value, such as 1 or 2,
                        // maps to true, and 0 maps to false.
                        if ((int) statement.getLong(isEnabledIndex) != 0) {
                            isEnabled = true;
                        } else {
                            isEnabled = false;
                        }
                        final long createdAt = statement.getLong(createdAtIndex);
                        final long updatedAt = statement.getLong(updatedAtIndex);
                        Long enabledAt;
                        if (statement.isNull(enabledAtIndex)) {
                            enabledAt = null;
                        } else {
                            // Kept as a boxed Long so a row that never recorded enabledAt stays
                            // null.
                            enabledAt = statement.getLong(enabledAtIndex);
                        }
                        entity = new MusicSourceEntity(id, name, description, version, author, homepage, scriptContent, isEnabled, createdAt, updatedAt, enabledAt);
                    }
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Deletes the source row by id and returns Unit even when no row matched.
                String sql = "DELETE FROM music_sources WHERE id = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    statement.hasRow();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // ORDER BY playedAt DESC LIMIT 1 picks the most recent play of this track. When
                // plays share the same playedAt, SQLite chooses which one comes back.
                String sql = "SELECT * FROM play_history WHERE musicId = ? ORDER BY playedAt DESC LIMIT 1";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    final int idIndex = CoroutineUtils.columnIndex(statement, "id");
                    final int musicIdIndex = CoroutineUtils.columnIndex(statement, "musicId");
                    final int musicNameIndex = CoroutineUtils.columnIndex(statement, "musicName");
                    final int artistIndex = CoroutineUtils.columnIndex(statement, "artist");
                    final int platformIndex = CoroutineUtils.columnIndex(statement, "platform");
                    final int playedAtIndex = CoroutineUtils.columnIndex(statement, "playedAt");
                    final int durationIndex = CoroutineUtils.columnIndex(statement, "duration");
                    final int sourceIdIndex = CoroutineUtils.columnIndex(statement, "sourceId");
                    PlayHistoryEntity entity = null;
                    // All eight columns are read without NULL checks, and no match yields null.
                    if (statement.hasRow()) {
                        final long id = statement.getLong(idIndex);
                        final String musicId = statement.getText(musicIdIndex);
                        final String musicName = statement.getText(musicNameIndex);
                        final String artist = statement.getText(artistIndex);
                        final String platform = statement.getText(platformIndex);
                        final long playedAt = statement.getLong(playedAtIndex);
                        final long duration = statement.getLong(durationIndex);
                        final String sourceId = statement.getText(sourceIdIndex);
                        entity = new PlayHistoryEntity(id, musicId, musicName, artist, platform, playedAt, duration, sourceId);
                    }
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                // Here input is a Condition. When holds() is false, nothing is stored and Unit is
                // still returned.
                final Condition condition = (Condition) input;
                condition.getClass();
                if (condition.holds()) {
                    // Throws NullPointerException for a null argument before storing it, so this
                    // path never writes null into SessionState.value.
                    argument.getClass();
                    SessionState.value = argument;
                }
                return Unit.INSTANCE;
            }
            default: {
                // In the default branch the input must be a String, and the result is a
                // combination of argument and text.
                final String text = (String) input;
                text.getClass();
                // When TextChecks.matches accepts text, the longer string wins and a tie keeps
                // text. With argument "ab", text "xy" returns "xy" and text "x" returns "ab".
                // Otherwise text is appended, so "ab" and "c" give "abc".
                if (TextChecks.matches(text)) {
                    if (text.length() >= argument.length()) {
                        argument = text;
                    }
                } else {
                    argument = argument.concat(text);
                }
                // Returns the local copy, so repeated calls start again from the unchanged field
                // rather than accumulating.
                return argument;
            }
        }
    }
}
