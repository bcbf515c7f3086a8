/*
 * Robolectric tests for the app's SQLite database singleton: creating it at version 5, checking
 * the schema on reopen, migrating files left at versions 1 and 3, each DAO's queries, and the
 * other kinds of DatabaseAction. Every test reaches the database through
 * CyviRixDatabase.getInstance. The static INSTANCE field is cleared before each test and the
 * underlying connection is closed after it, so each test builds its own instance. Inside a test,
 * the same pattern of closing the file, clearing INSTANCE and calling getInstance again makes the
 * database reopen an existing file rather than return the cached object.
 */
package com.cyvirix.tv.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseAction;
import unnamed.DatabaseCompanion;
import unnamed.PreferenceEditor;
import unnamed.SessionState;

@RunWith(RobolectricTestRunner.class)
public class CyviRixDatabaseTest {
    /**
     * Application context from Robolectric, used to open database files and shared preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetInstance() {
        // Without this reset, getInstance would hand back an instance whose file an earlier test
        // closed.
        CyviRixDatabase.INSTANCE = null;
    }

    @After
    public void close() {
        if (CyviRixDatabase.INSTANCE != null) {
            // Closes the file only when a test actually created an instance, so the connection is
            // not left open into the next test.
            CyviRixDatabase.INSTANCE.connection.database.close();
        }
    }

    /**
     * Runs a query and joins the first column of every row with commas, for example rows "a" and
     * "b" give "a,b"; no rows give an empty string. The cursor is closed by try-with-resources
     * even when an assertion inside fails.
     */
    private static String text(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            StringBuilder out = new StringBuilder();
            while (cursor.moveToNext()) {
                out.append(out.length() == 0 ? "" : ",").append(cursor.getString(0));
            }
            return out.toString();
        }
    }

    /** A file as an older version left it: the version 5 tables less what the later steps add. */
    private SQLiteDatabase oldFile(int version) {
        // Uses the same file name the database class opens, so the following getInstance finds
        // these hand-made tables and treats the file as an older one.
        SQLiteDatabase db = context.openOrCreateDatabase(DatabaseCompanion.DATABASE_NAME, 0, null);
        db.execSQL("CREATE TABLE `music_sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `version` TEXT, `author` TEXT, `homepage` TEXT, `scriptContent` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE `music_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT, `duration` INTEGER NOT NULL, `platform` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `url` TEXT, `picUrl` TEXT, `lyricUrl` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE `play_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` TEXT NOT NULL, `musicName` TEXT NOT NULL, `artist` TEXT NOT NULL, `platform` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `sourceId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` TEXT NOT NULL, `musicName` TEXT NOT NULL, `artist` TEXT NOT NULL, `platform` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `sourceId` TEXT NOT NULL)");
        // These seed rows are checked after migration to show that data survives the steps.
        db.execSQL("INSERT INTO music_sources VALUES ('s1', 'Source', NULL, NULL, NULL, NULL, 'script', 1, 1, 2)");
        db.execSQL("INSERT INTO favorites VALUES (7, 'm1', 'Song', 'Singer', 'KW', 3, 'kw')");
        // Version 3 files already have the three extra favorite columns and the playlist table, so
        // only version 1 files need the steps to add them.
        if (version >= 3) {
            db.execSQL("ALTER TABLE favorites ADD COLUMN picUrl TEXT");
            db.execSQL("ALTER TABLE favorites ADD COLUMN albumName TEXT");
            db.execSQL("ALTER TABLE favorites ADD COLUMN duration INTEGER");
            db.execSQL("CREATE TABLE `favorite_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `platform` TEXT NOT NULL, `coverUrl` TEXT, `songCount` INTEGER NOT NULL, `creator` TEXT, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
            db.execSQL("INSERT INTO favorite_playlists VALUES ('p1', 'List', 'QQ', NULL, 12, NULL, 4)");
        }
        // Returned still open with no version set; the caller sets the version and closes the
        // file.
        return db;
    }

    @Test
    public void opensOneInstanceAtVersionFiveAndValidatesOnReopen() {
        CyviRixDatabase db = CyviRixDatabase.getInstance(context);
        assertSame(db, CyviRixDatabase.getInstance(context));
        SQLiteDatabase file = db.connection.database;
        // A new file is created straight at the current version, with no migration steps involved.
        assertEquals(5, file.getVersion());
        // The filter drops SQLite and Android internal tables, and ORDER BY gives an alphabetical
        // list that can be compared as one string.
        assertEquals("cache_items,favorite_playlists,favorites,music_items,music_sources,play_history,room_master_table",
            text(file, "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT LIKE 'android%' ORDER BY name"));
        // The migration test expects this same stored hash, so created and migrated files must end
        // up recorded alike.
        assertEquals("a24a35905c9b7f95c9fe6afc58f7798f", text(file, "SELECT identity_hash FROM room_master_table"));
        file.close();

        // The file now exists at version 5, so this open goes through the check of an existing
        // schema instead of creation.
        CyviRixDatabase.INSTANCE = null;
        file = CyviRixDatabase.getInstance(context).connection.database;
        assertEquals("room_table_modification_log", text(file, "SELECT name FROM sqlite_temp_master WHERE type = 'table'"));
        assertEquals("1", text(file, "PRAGMA recursive_triggers"));

        // A file at version 5 whose table lost a column fails validation.
        file.execSQL("DROP TABLE cache_items");
        // The version stays 5, so no step runs. The narrower cache_items table must be caught by
        // validation alone.
        file.execSQL("CREATE TABLE `cache_items` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        file.close();
        CyviRixDatabase.INSTANCE = null;
        try {
            CyviRixDatabase.getInstance(context);
            fail();
        } catch (IllegalStateException expected) {
            // The message names both the table and the entity class; passing it as the assertion
            // message shows it on failure.
            assertTrue(expected.getMessage(), expected.getMessage().contains("cache_items(com.cyvirix.tv.data.database.CacheItemEntity)"));
        }
    }

    @Test
    public void migratesFilesAtVersionsOneAndThreeKeepingRows() {
        for (int version : new int[] {1, 3}) {
            // Removes the file from the earlier loop pass so that oldFile starts empty.
            context.deleteDatabase(DatabaseCompanion.DATABASE_NAME);
            SQLiteDatabase old = oldFile(version);
            // The stored user version is what getInstance reads to decide which migration steps to
            // run.
            old.setVersion(version);
            old.close();
            CyviRixDatabase db = CyviRixDatabase.getInstance(context);
            assertEquals(5, db.connection.database.getVersion());
            // The migrated favorite keeps id 7 and its fields, and the three later columns read
            // back as null.
            assertEquals(new FavoriteEntity(7, "m1", "Song", "Singer", "KW", 3, "kw", null, null, null),
                db.favoriteDao().getByMusicId("m1"));
            // oldFile never creates enabledAt, so a null here shows a step added it without
            // filling it.
            assertNull(db.musicSourceDao().getById("s1").enabledAt);
            // The playlist row exists only when the file started at version 3; from version 1 the
            // table is created empty.
            assertEquals(version == 3, db.favoritePlaylistDao().exists("p1"));
            // oldFile has no cache_items table, so a successful insert shows a step created it.
            db.cacheItemDao().insert(new CacheItemEntity(10, "k", "v"));
            assertEquals("a24a35905c9b7f95c9fe6afc58f7798f", text(db.connection.database, "SELECT identity_hash FROM room_master_table"));
            // Closing and clearing INSTANCE lets the next pass open its own file.
            close();
            CyviRixDatabase.INSTANCE = null;
        }

        // A file that lacks a table no step creates does not pass as version 5.
        context.deleteDatabase(DatabaseCompanion.DATABASE_NAME);
        SQLiteDatabase old = oldFile(1);
        // music_items exists at every starting version and no step recreates it, so the migrated
        // file fails validation.
        old.execSQL("DROP TABLE music_items");
        old.setVersion(1);
        old.close();
        try {
            CyviRixDatabase.getInstance(context);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Migration didn't properly handle: music_items"));
        }
    }

    @Test
    public void favourites() {
        unnamed.PipelineHolder favorites = CyviRixDatabase.getInstance(context).favoriteDao();
        // Id 0 lets the table assign an id; reading back 1 shows it got the first id of an empty
        // table.
        favorites.insert(new FavoriteEntity(0, "m1", "Song", "Singer", "KW", 5, "kw", "http://pic", "Album", 240L));
        assertTrue(favorites.isFavorite("m1"));
        assertFalse(favorites.isFavorite("m2"));
        assertEquals(new FavoriteEntity(1, "m1", "Song", "Singer", "KW", 5, "kw", "http://pic", "Album", 240L),
            favorites.getByMusicId("m1"));
        // Deletes by the music id, the same key used by isFavorite and getByMusicId.
        favorites.deleteBySongId("m1");
        assertFalse(favorites.isFavorite("m1"));
        assertNull(favorites.getByMusicId("m1"));
    }

    @Test
    public void favouritePlaylists() {
        unnamed.FavoritePlaylistDao playlists = CyviRixDatabase.getInstance(context).favoritePlaylistDao();
        playlists.insert(new FavoritePlaylistEntity("p1", "List", "QQ", null, 12, "me", 4));
        assertTrue(playlists.exists("p1"));
        assertFalse(playlists.exists("p2"));
        playlists.deleteByPlaylistId("p1");
        assertFalse(playlists.exists("p1"));
    }

    @Test
    public void playHistoryGivesTheLatestPlay() {
        unnamed.PlayHistoryDao history = CyviRixDatabase.getInstance(context).playHistoryDao();
        // Play times 100, 300 and 200 get ids 1, 2 and 3. The expected result has id 2 and time
        // 300, so "latest" follows playedAt, not insertion order.
        history.insert(new PlayHistoryEntity(0, "m1", "Song", "Singer", "KW", 100, 240, "kw"));
        history.insert(new PlayHistoryEntity(0, "m1", "Song", "Singer", "KW", 300, 240, "kw"));
        history.insert(new PlayHistoryEntity(0, "m1", "Song", "Singer", "KW", 200, 240, "kw"));
        assertEquals(new PlayHistoryEntity(2, "m1", "Song", "Singer", "KW", 300, 240, "kw"), history.getLatestByMusicId("m1"));
        assertNull(history.getLatestByMusicId("m2"));
    }

    @Test
    public void cacheItemsHonourExpireAt() {
        unnamed.CacheItemDao cache = CyviRixDatabase.getInstance(context).cacheItemDao();
        // The same key is inserted twice; finding "new" shows the second insert replaced the first
        // row.
        cache.insert(new CacheItemEntity(1000, "k", "old"));
        cache.insert(new CacheItemEntity(1000, "k", "new"));
        // The row with 1000 is found at 999 but not at 1000, so a row counts only while that field
        // is strictly greater than the time passed in.
        assertEquals(new CacheItemEntity(1000, "k", "new"), cache.find("k", 999));
        assertNull(cache.find("k", 1000));
        cache.deleteByKey("k");
        // After deleteByKey nothing is found even at time 0, where any stored row would still
        // count.
        assertNull(cache.find("k", 0));
    }

    @Test
    public void musicItemsAndSources() {
        CyviRixDatabase db = CyviRixDatabase.getInstance(context);
        // The null fields check that nullable columns round-trip as null and that the whole entity
        // compares equal after reading back.
        MusicItemEntity item = new MusicItemEntity("i1", "Song", "Singer", null, 240, "KW", "kw", "http://u", null, null, 9);
        db.musicItemDao().insert(item);
        assertEquals(item, db.musicItemDao().getById("i1"));
        assertNull(db.musicItemDao().getById("i2"));

        MusicSourceEntity off = new MusicSourceEntity("s1", "Off", null, "1", null, null, "a()", false, 1, 1, null);
        MusicSourceEntity on = new MusicSourceEntity("s2", "On", "d", "2", "me", "http://h", "b()", true, 1, 2, 5L);
        // With no rows, getEnabled returns null rather than throwing.
        assertNull(db.musicSourceDao().getEnabled());
        db.musicSourceDao().insert(off);
        db.musicSourceDao().insert(on);
        assertEquals(off, db.musicSourceDao().getById("s1"));
        // Only s2 has isEnabled true, so it is the one returned even though both rows exist.
        assertEquals(on, db.musicSourceDao().getEnabled());
    }

    @Test
    public void otherDatabaseActionKinds() {
        // Kind 7 with a PreferenceEditor adds the text to the "search_history" string set in the
        // "lx_settings" preferences.
        new DatabaseAction("jay", 7).invoke(new PreferenceEditor(context));
        assertEquals(Collections.singleton("jay"),
            context.getSharedPreferences("lx_settings", 0).getStringSet("search_history", null));

        SessionState.value = "before";
        // Kind 12 changes SessionState.value only when the condition returns true; a false
        // condition leaves "before".
        new DatabaseAction("after", 12).invoke((unnamed.Condition) () -> false);
        assertEquals("before", SessionState.value);
        new DatabaseAction("after", 12).invoke((unnamed.Condition) () -> true);
        assertEquals("after", SessionState.value);

        // In these three cases kind 99 with "ab" returns "abc" unchanged, turns "a" into "ab", and
        // puts "ab" in front of " c".
        assertEquals("abc", new DatabaseAction("ab", 99).invoke("abc"));
        assertEquals("ab", new DatabaseAction("ab", 99).invoke("a"));
        assertEquals("ab c", new DatabaseAction("ab", 99).invoke(" c"));
    }
}
