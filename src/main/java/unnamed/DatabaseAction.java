package unnamed;

import com.cyvirix.tv.data.database.CacheItemEntity;
import com.cyvirix.tv.data.database.FavoriteEntity;
import com.cyvirix.tv.data.database.MusicItemEntity;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.cyvirix.tv.data.database.PlayHistoryEntity;

import kotlin.Unit;

/**
 * One callback for several single-argument operations, chosen by kind. Kinds 0 to 6 and 8 to 11
 * run SQL on a DatabaseConnection, 7 writes a setting, 12 updates SessionState, and any other kind
 * merges strings. The input's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
public final class DatabaseAction implements Callback {
    public final int kind;
    public final String argument;

    public DatabaseAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Returns Unit for writes, the mapped entity or null for lookups, and a Boolean for existence
     * checks. The getClass() calls throw NullPointerException on a null input before any statement
     * is prepared.
     */
    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String argument = this.argument;
        switch (kind) {
            case 0: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Backticks quote key because KEY is an SQL keyword.
                String sql = "DELETE FROM cache_items WHERE `key` = ?";
                // Every prepared statement is closed in finally, so it is released even when
                // binding or stepping throws.
                final SqliteStatement statement = db.prepare(sql);
                try {
                    // Parameter indices are 1-based. The argument is passed first and the index
                    // second.
                    statement.bindText(argument, 1);
                    // Stepping the statement is what runs the DELETE. The returned flag is
                    // ignored, and no row count is reported.
                    statement.hasRow();
                    return unit;
                } finally {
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
                    // Column indices are resolved by name, so the column order of SELECT * does
                    // not matter.
                    final int index0 = CoroutineUtils.columnIndex(statement, "key");
                    final int index1 = CoroutineUtils.columnIndex(statement, "value");
                    final int index2 = CoroutineUtils.columnIndex(statement, "expireAt");
                    CacheItemEntity entity0 = null;
                    // An absent key yields null, not an exception.
                    if (statement.hasRow()) {
                        final String text0 = statement.getText(index0);
                        final String text1 = statement.getText(index1);
                        final long long0 = statement.getLong(index2);
                        // The constructor takes expireAt first, then key and value, which differs
                        // from the column order.
                        entity0 = new CacheItemEntity(long0, text0, text1);
                    }
                    return entity0;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // There is no LIMIT here. When several favorites share a musicId, only the first
                // row stepped is returned.
                String sql = "SELECT * FROM favorites WHERE musicId = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    final int index0 = CoroutineUtils.columnIndex(statement, "id");
                    final int index1 = CoroutineUtils.columnIndex(statement, "musicId");
                    final int index2 = CoroutineUtils.columnIndex(statement, "musicName");
                    final int index3 = CoroutineUtils.columnIndex(statement, "artist");
                    final int index4 = CoroutineUtils.columnIndex(statement, "platform");
                    final int index5 = CoroutineUtils.columnIndex(statement, "addedAt");
                    final int index6 = CoroutineUtils.columnIndex(statement, "sourceId");
                    final int index7 = CoroutineUtils.columnIndex(statement, "picUrl");
                    final int index8 = CoroutineUtils.columnIndex(statement, "albumName");
                    final int index9 = CoroutineUtils.columnIndex(statement, "duration");
                    FavoriteEntity entity0 = null;
                    if (statement.hasRow()) {
                        final long long0 = statement.getLong(index0);
                        final String text0 = statement.getText(index1);
                        final String text1 = statement.getText(index2);
                        final String text2 = statement.getText(index3);
                        final String text3 = statement.getText(index4);
                        final long long1 = statement.getLong(index5);
                        final String text4 = statement.getText(index6);
                        // picUrl, albumName and duration may be NULL and are checked first. The
                        // other columns are read as non-null.
                        String text5;
                        if (statement.isNull(index7)) {
                            text5 = null;
                        } else {
                            text5 = statement.getText(index7);
                        }
                        String text6;
                        if (statement.isNull(index8)) {
                            text6 = null;
                        } else {
                            text6 = statement.getText(index8);
                        }
                        // A boxed Long keeps a missing duration distinct from zero.
                        Long long2;
                        if (statement.isNull(index9)) {
                            long2 = null;
                        } else {
                            long2 = statement.getLong(index9);
                        }
                        entity0 = new FavoriteEntity(long0, text0, text1, text2, text3, long1, text4, text5, text6, long2);
                    }
                    return entity0;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                String sql = "DELETE FROM favorites WHERE musicId = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    statement.hasRow();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // EXISTS yields one row holding 0 or 1. The hasRow check still maps a missing row
                // to false.
                String sql = "SELECT EXISTS(SELECT 1 FROM favorites WHERE musicId = ?)";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    boolean b;
                    if (statement.hasRow() && (int) statement.getLong(0) != 0) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return b;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                String sql = "DELETE FROM favorite_playlists WHERE playlistId = ?";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    statement.hasRow();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                final DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                String sql = "SELECT EXISTS(SELECT 1 FROM favorite_playlists WHERE playlistId = ?)";
                final SqliteStatement statement = db.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    boolean b;
                    if (statement.hasRow() && (int) statement.getLong(0) != 0) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return b;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                final PreferenceEditor writer = (PreferenceEditor) input;
                PropertyRef[] columns = SettingsStore.PROPERTIES;
                writer.set(SettingsKeys.SEARCH_HISTORY, Icons.wrap(argument));
                SettingsStore.commit(writer, 5);
                return unit;
            }
            case 8: {
                final DatabaseConnection db0 = (DatabaseConnection) input;
                db0.getClass();
                // Only the first row with this id is mapped. No match returns null.
                String sql = "SELECT * FROM music_items WHERE id = ?";
                final SqliteStatement statement0 = db0.prepare(sql);
                try {
                    statement0.bindText(argument, 1);
                    final int index0 = CoroutineUtils.columnIndex(statement0, "id");
                    final int index1 = CoroutineUtils.columnIndex(statement0, "name");
                    final int index2 = CoroutineUtils.columnIndex(statement0, "artist");
                    final int index3 = CoroutineUtils.columnIndex(statement0, "album");
                    final int index4 = CoroutineUtils.columnIndex(statement0, "duration");
                    final int index5 = CoroutineUtils.columnIndex(statement0, "platform");
                    final int index6 = CoroutineUtils.columnIndex(statement0, "sourceId");
                    final int index7 = CoroutineUtils.columnIndex(statement0, "url");
                    final int index8 = CoroutineUtils.columnIndex(statement0, "picUrl");
                    final int index9 = CoroutineUtils.columnIndex(statement0, "lyricUrl");
                    final int index10 = CoroutineUtils.columnIndex(statement0, "createdAt");
                    MusicItemEntity entity0 = null;
                    if (statement0.hasRow()) {
                        final String text0 = statement0.getText(index0);
                        final String text1 = statement0.getText(index1);
                        final String text2 = statement0.getText(index2);
                        // album, url, picUrl and lyricUrl may be NULL. duration and createdAt are
                        // read without a NULL check.
                        String text3;
                        if (statement0.isNull(index3)) {
                            text3 = null;
                        } else {
                            text3 = statement0.getText(index3);
                        }
                        final long long0 = statement0.getLong(index4);
                        final String text4 = statement0.getText(index5);
                        final String text5 = statement0.getText(index6);
                        String text6;
                        if (statement0.isNull(index7)) {
                            text6 = null;
                        } else {
                            text6 = statement0.getText(index7);
                        }
                        String text7;
                        if (statement0.isNull(index8)) {
                            text7 = null;
                        } else {
                            text7 = statement0.getText(index8);
                        }
                        String text8;
                        if (statement0.isNull(index9)) {
                            text8 = null;
                        } else {
                            text8 = statement0.getText(index9);
                        }
                        final long long1 = statement0.getLong(index10);
                        // Here the constructor arguments follow the column order.
                        entity0 = new MusicItemEntity(text0, text1, text2, text3, long0, text4, text5, text6, text7, text8, long1);
                    }
                    return entity0;
                } finally {
                    statement0.close();
                }
            }
            case 9: {
                final DatabaseConnection db1 = (DatabaseConnection) input;
                db1.getClass();
                String sql = "SELECT * FROM music_sources WHERE id = ?";
                final SqliteStatement statement1 = db1.prepare(sql);
                try {
                    statement1.bindText(argument, 1);
                    final int index0 = CoroutineUtils.columnIndex(statement1, "id");
                    final int index1 = CoroutineUtils.columnIndex(statement1, "name");
                    final int index2 = CoroutineUtils.columnIndex(statement1, "description");
                    final int index3 = CoroutineUtils.columnIndex(statement1, "version");
                    final int index4 = CoroutineUtils.columnIndex(statement1, "author");
                    final int index5 = CoroutineUtils.columnIndex(statement1, "homepage");
                    final int index6 = CoroutineUtils.columnIndex(statement1, "scriptContent");
                    final int index7 = CoroutineUtils.columnIndex(statement1, "isEnabled");
                    final int index8 = CoroutineUtils.columnIndex(statement1, "createdAt");
                    final int index9 = CoroutineUtils.columnIndex(statement1, "updatedAt");
                    final int index10 = CoroutineUtils.columnIndex(statement1, "enabledAt");
                    MusicSourceEntity entity0 = null;
                    if (statement1.hasRow()) {
                        final String text0 = statement1.getText(index0);
                        final String text1 = statement1.getText(index1);
                        String text2;
                        if (statement1.isNull(index2)) {
                            text2 = null;
                        } else {
                            text2 = statement1.getText(index2);
                        }
                        String text3;
                        if (statement1.isNull(index3)) {
                            text3 = null;
                        } else {
                            text3 = statement1.getText(index3);
                        }
                        String text4;
                        if (statement1.isNull(index4)) {
                            text4 = null;
                        } else {
                            text4 = statement1.getText(index4);
                        }
                        String text5;
                        if (statement1.isNull(index5)) {
                            text5 = null;
                        } else {
                            text5 = statement1.getText(index5);
                        }
                        final String text6 = statement1.getText(index6);
                        boolean b;
                        // isEnabled is stored as an integer and any nonzero value maps to true: 1
                        // or 2 gives true, 0 gives false.
                        if ((int) statement1.getLong(index7) != 0) {
                            b = true;
                        } else {
                            b = false;
                        }
                        final long long0 = statement1.getLong(index8);
                        final long long1 = statement1.getLong(index9);
                        // enabledAt may be NULL and stays null rather than becoming 0.
                        Long long2;
                        if (statement1.isNull(index10)) {
                            long2 = null;
                        } else {
                            long2 = statement1.getLong(index10);
                        }
                        entity0 = new MusicSourceEntity(text0, text1, text2, text3, text4, text5, text6, b, long0, long1, long2);
                    }
                    return entity0;
                } finally {
                    statement1.close();
                }
            }
            case 10: {
                final DatabaseConnection db2 = (DatabaseConnection) input;
                db2.getClass();
                String sql = "DELETE FROM music_sources WHERE id = ?";
                final SqliteStatement statement = db2.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    statement.hasRow();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                final DatabaseConnection db3 = (DatabaseConnection) input;
                db3.getClass();
                // The newest play wins: rows are sorted by playedAt descending and only the first
                // is read.
                String sql = "SELECT * FROM play_history WHERE musicId = ? ORDER BY playedAt DESC LIMIT 1";
                final SqliteStatement statement = db3.prepare(sql);
                try {
                    statement.bindText(argument, 1);
                    final int index0 = CoroutineUtils.columnIndex(statement, "id");
                    final int index1 = CoroutineUtils.columnIndex(statement, "musicId");
                    final int index2 = CoroutineUtils.columnIndex(statement, "musicName");
                    final int index3 = CoroutineUtils.columnIndex(statement, "artist");
                    final int index4 = CoroutineUtils.columnIndex(statement, "platform");
                    final int index5 = CoroutineUtils.columnIndex(statement, "playedAt");
                    final int index6 = CoroutineUtils.columnIndex(statement, "duration");
                    final int index7 = CoroutineUtils.columnIndex(statement, "sourceId");
                    PlayHistoryEntity entity0 = null;
                    if (statement.hasRow()) {
                        final long long0 = statement.getLong(index0);
                        final String text0 = statement.getText(index1);
                        final String text1 = statement.getText(index2);
                        final String text2 = statement.getText(index3);
                        final String text3 = statement.getText(index4);
                        final long long1 = statement.getLong(index5);
                        final long long2 = statement.getLong(index6);
                        final String text4 = statement.getText(index7);
                        entity0 = new PlayHistoryEntity(long0, text0, text1, text2, text3, long1, long2, text4);
                    }
                    return entity0;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                final Condition sessionCookies = (Condition) input;
                sessionCookies.getClass();
                // The session value is replaced only while the condition holds. Otherwise nothing
                // changes, and Unit is still returned.
                if (sessionCookies.holds()) {
                    final SessionState current = SessionState.INSTANCE;
                    // A null argument throws here, before SessionState.value is touched.
                    argument.getClass();
                    SessionState.value = argument;
                }
                return unit;
            }
            default: {
                final String text0 = (String) input;
                text0.getClass();
                // A matching input replaces the argument only when it is at least as long; a
                // non-matching input is appended. Starting from "ab": matching "abc" gives "abc",
                // matching "a" keeps "ab", and non-matching "cd" gives "abcd".
                if (TextChecks.matches(text0)) {
                    if (text0.length() >= argument.length()) {
                        argument = text0;
                    }
                } else {
                    argument = argument.concat(text0);
                }
                String result = argument;
                return result;
            }
        }
    }
}
