/*
 * Supplies the schema callbacks for a music database with six tables. It creates and drops those
 * tables and sets up the invalidation tracker's modification log on each writable open. After a
 * migration it removes leftover content-sync triggers. It also checks each live table against the
 * expected column list. The database passed in provides the invalidation tracker and close lock
 * that onOpen uses.
 */
package unnamed;

import com.cyvirix.tv.data.database.CyviRixDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.text.StringsKt;

public final class MusicDatabaseMigration extends RoomMigration {
   public final CyviRixDatabase_Impl database;

   public MusicDatabaseMigration(CyviRixDatabase_Impl database) {
      // The first string is the same value that createTables writes into room_master_table.
      super("a24a35905c9b7f95c9fe6afc58f7798f", "305d21db07b3991afbb279168325baeb", 5);
      this.database = database;
   }

   /**
    * Every statement uses IF NOT EXISTS, so running this against a database that already has some
    * of the tables does not fail. The column lists here must stay in step with validateSchema, or
    * validation reports a mismatch.
    */
   public final void createTables(DatabaseConnection connection) {
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `music_sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `version` TEXT, `author` TEXT, `homepage` TEXT, `scriptContent` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `enabledAt` INTEGER, PRIMARY KEY(`id`))");
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `music_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT, `duration` INTEGER NOT NULL, `platform` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `url` TEXT, `picUrl` TEXT, `lyricUrl` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // play_history and favorites use an integer AUTOINCREMENT id. music_sources and music_items
      // are keyed by a text id.
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `play_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` TEXT NOT NULL, `musicName` TEXT NOT NULL, `artist` TEXT NOT NULL, `platform` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `sourceId` TEXT NOT NULL)");
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` TEXT NOT NULL, `musicName` TEXT NOT NULL, `artist` TEXT NOT NULL, `platform` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `sourceId` TEXT NOT NULL, `picUrl` TEXT, `albumName` TEXT, `duration` INTEGER)");
      // favorite_playlists is keyed by playlistId and has no id column.
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `favorite_playlists` (`playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `platform` TEXT NOT NULL, `coverUrl` TEXT, `songCount` INTEGER NOT NULL, `creator` TEXT, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
      // cache_items is keyed by a text column named key, and expireAt is required.
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `cache_items` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `expireAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
      // room_master_table keeps the schema identity in a single row with id 42. INSERT OR REPLACE
      // overwrites that row on each call instead of adding new rows.
      SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      SqlUtils.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a24a35905c9b7f95c9fe6afc58f7798f')");
   }

   /**
    * Drops only the six data tables; room_master_table is left in place.
    */
   public final void dropTables(DatabaseConnection connection) {
      SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `music_sources`");
      SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `music_items`");
      SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `play_history`");
      SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `favorites`");
      SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `favorite_playlists`");
      SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `cache_items`");
   }

   /**
    * No extra work is done when the database is first created.
    */
   public final void onCreate(DatabaseConnection connection) {
   }

   /**
    * Prepares each newly opened connection for change tracking, unless the connection is
    * read-only.
    */
   public final void onOpen(DatabaseConnection connection) {
      RoomDatabase roomDatabase = this.database;
      InvalidationTracker tracker = roomDatabase.invalidationTracker;
      // On error, the catch closes the statement with the failure attached and rethrows. The
      // normal path closes it with no error.
      SqliteStatement statement = connection.prepare("PRAGMA query_only");
      boolean queryOnly;

      try {
         queryOnly = statement.hasRow() && statement.getLong(0) != 0L;
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            ResourceUtils.closeSuppressed(statement, e);
         }
      }

      ResourceUtils.closeSuppressed(statement, null);
      // A query-only connection must not write, so all of the setup below is skipped for it.
      if (!queryOnly) {
         // temp_store = MEMORY keeps temporary tables in memory. recursive_triggers lets triggers
         // fire from changes made by other triggers.
         SqlUtils.execSql(connection, "PRAGMA temp_store = MEMORY");
         SqlUtils.execSql(connection, "PRAGMA recursive_triggers = 1");
         // Any existing log table is removed first, so each open starts with a fresh, empty log.
         SqlUtils.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // When useTempTable is false, the same statement has TEMP stripped out, so the log is
         // created as a regular table.
         if (tracker.useTempTable) {
            SqlUtils.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            SqlUtils.execSql(connection, StringUtil.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
         }

         // pending is written while holding the ReentrantLock, so the write is ordered with other
         // code that takes the same lock. unlock sits in finally, so an exception cannot leave the
         // lock held.
         LockState lockState = tracker.lockState;
         ReentrantLock lock = lockState.lock;
         lock.lock();

         try {
            lockState.pending = true;
         } finally {
            lock.unlock();
         }
      }

      // waits until no one else holds the close lock
      synchronized(roomDatabase.closeLock) {
      }
   }

   /**
    * No work is done before a migration.
    */
   public final void onPreMigrate(DatabaseConnection connection) {
   }

   /**
    * Collects every trigger name first and only then drops the matching ones, so no DROP runs
    * while the SELECT statement is still open. The statement is closed on both the error and the
    * normal path.
    */
   public final void onPostMigrate(DatabaseConnection connection) {
      GrowableList triggers = Icons.createList();
      SqliteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      try {
         while(statement.hasRow()) {
            triggers.add(statement.getText(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            ResourceUtils.closeSuppressed(statement, e);
         }
      }

      ResourceUtils.closeSuppressed(statement, null);
      // Iterates over the list that toList returns.
      ListIterator iterator = Icons.toList(triggers).listIterator(0);

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         // The prefix match is case-sensitive, and triggers with any other name are kept.
         if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
            // IF EXISTS keeps this from failing when the trigger is already gone.
            SqlUtils.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(name));
         }
      }

   }

   /**
    * Checks the tables in a fixed order and returns on the first mismatch, so a failure names only
    * one table. The failure message shows both the expected and the found TableInfo. Success
    * returns a null message with true. Each expected TableInfo is built with two empty sets next
    * to its columns.
    */
   public final ValidationResult validateSchema(DatabaseConnection connection) {
      LinkedHashMap sourcesColumns = new LinkedHashMap();
      // The first argument is 1 only for the primary key column. The last argument is true exactly
      // for columns declared NOT NULL in createTables. Names and types must also match that
      // statement.
      sourcesColumns.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
      sourcesColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", null, true));
      sourcesColumns.put("description", new TableInfoColumn(0, 1, "description", "TEXT", null, false));
      sourcesColumns.put("version", new TableInfoColumn(0, 1, "version", "TEXT", null, false));
      sourcesColumns.put("author", new TableInfoColumn(0, 1, "author", "TEXT", null, false));
      sourcesColumns.put("homepage", new TableInfoColumn(0, 1, "homepage", "TEXT", null, false));
      sourcesColumns.put("scriptContent", new TableInfoColumn(0, 1, "scriptContent", "TEXT", null, true));
      sourcesColumns.put("isEnabled", new TableInfoColumn(0, 1, "isEnabled", "INTEGER", null, true));
      sourcesColumns.put("createdAt", new TableInfoColumn(0, 1, "createdAt", "INTEGER", null, true));
      sourcesColumns.put("updatedAt", new TableInfoColumn(0, 1, "updatedAt", "INTEGER", null, true));
      sourcesColumns.put("enabledAt", new TableInfoColumn(0, 1, "enabledAt", "INTEGER", null, false));
      TableInfo sourcesExpected = new TableInfo("music_sources", sourcesColumns, new LinkedHashSet(), new LinkedHashSet());
      // Reads the live table's structure from the connection; TableInfo equality decides whether
      // it matches.
      TableInfo sourcesFound = TableInfoReader.read(connection, "music_sources");
      if (!sourcesExpected.equals(sourcesFound)) {
         StringBuilder message = new StringBuilder("music_sources(com.cyvirix.tv.data.database.MusicSourceEntity).\n Expected:\n");
         message.append(sourcesExpected);
         message.append("\n Found:\n");
         message.append(sourcesFound);
         // Returning here skips the checks of every later table.
         return new ValidationResult(message.toString(), false);
      } else {
         LinkedHashMap itemsColumns = new LinkedHashMap();
         itemsColumns.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
         itemsColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", null, true));
         itemsColumns.put("artist", new TableInfoColumn(0, 1, "artist", "TEXT", null, true));
         itemsColumns.put("album", new TableInfoColumn(0, 1, "album", "TEXT", null, false));
         itemsColumns.put("duration", new TableInfoColumn(0, 1, "duration", "INTEGER", null, true));
         itemsColumns.put("platform", new TableInfoColumn(0, 1, "platform", "TEXT", null, true));
         itemsColumns.put("sourceId", new TableInfoColumn(0, 1, "sourceId", "TEXT", null, true));
         itemsColumns.put("url", new TableInfoColumn(0, 1, "url", "TEXT", null, false));
         itemsColumns.put("picUrl", new TableInfoColumn(0, 1, "picUrl", "TEXT", null, false));
         itemsColumns.put("lyricUrl", new TableInfoColumn(0, 1, "lyricUrl", "TEXT", null, false));
         itemsColumns.put("createdAt", new TableInfoColumn(0, 1, "createdAt", "INTEGER", null, true));
         TableInfo itemsExpected = new TableInfo("music_items", itemsColumns, new LinkedHashSet(), new LinkedHashSet());
         TableInfo itemsFound = TableInfoReader.read(connection, "music_items");
         if (!itemsExpected.equals(itemsFound)) {
            StringBuilder message = new StringBuilder("music_items(com.cyvirix.tv.data.database.MusicItemEntity).\n Expected:\n");
            message.append(itemsExpected);
            message.append("\n Found:\n");
            message.append(itemsFound);
            return new ValidationResult(message.toString(), false);
         } else {
            LinkedHashMap historyColumns = new LinkedHashMap();
            // The integer id is the primary key, as with the AUTOINCREMENT column in createTables.
            historyColumns.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
            historyColumns.put("musicId", new TableInfoColumn(0, 1, "musicId", "TEXT", null, true));
            historyColumns.put("musicName", new TableInfoColumn(0, 1, "musicName", "TEXT", null, true));
            historyColumns.put("artist", new TableInfoColumn(0, 1, "artist", "TEXT", null, true));
            historyColumns.put("platform", new TableInfoColumn(0, 1, "platform", "TEXT", null, true));
            historyColumns.put("playedAt", new TableInfoColumn(0, 1, "playedAt", "INTEGER", null, true));
            historyColumns.put("duration", new TableInfoColumn(0, 1, "duration", "INTEGER", null, true));
            historyColumns.put("sourceId", new TableInfoColumn(0, 1, "sourceId", "TEXT", null, true));
            TableInfo historyExpected = new TableInfo("play_history", historyColumns, new LinkedHashSet(), new LinkedHashSet());
            TableInfo historyFound = TableInfoReader.read(connection, "play_history");
            if (!historyExpected.equals(historyFound)) {
               StringBuilder message = new StringBuilder("play_history(com.cyvirix.tv.data.database.PlayHistoryEntity).\n Expected:\n");
               message.append(historyExpected);
               message.append("\n Found:\n");
               message.append(historyFound);
               return new ValidationResult(message.toString(), false);
            } else {
               LinkedHashMap favoritesColumns = new LinkedHashMap();
               favoritesColumns.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
               favoritesColumns.put("musicId", new TableInfoColumn(0, 1, "musicId", "TEXT", null, true));
               favoritesColumns.put("musicName", new TableInfoColumn(0, 1, "musicName", "TEXT", null, true));
               favoritesColumns.put("artist", new TableInfoColumn(0, 1, "artist", "TEXT", null, true));
               favoritesColumns.put("platform", new TableInfoColumn(0, 1, "platform", "TEXT", null, true));
               favoritesColumns.put("addedAt", new TableInfoColumn(0, 1, "addedAt", "INTEGER", null, true));
               favoritesColumns.put("sourceId", new TableInfoColumn(0, 1, "sourceId", "TEXT", null, true));
               favoritesColumns.put("picUrl", new TableInfoColumn(0, 1, "picUrl", "TEXT", null, false));
               favoritesColumns.put("albumName", new TableInfoColumn(0, 1, "albumName", "TEXT", null, false));
               // Here duration is nullable, unlike in music_items and play_history. It must stay
               // nullable to match the favorites table in createTables.
               favoritesColumns.put("duration", new TableInfoColumn(0, 1, "duration", "INTEGER", null, false));
               TableInfo favoritesExpected = new TableInfo("favorites", favoritesColumns, new LinkedHashSet(), new LinkedHashSet());
               TableInfo favoritesFound = TableInfoReader.read(connection, "favorites");
               if (!favoritesExpected.equals(favoritesFound)) {
                  StringBuilder message = new StringBuilder("favorites(com.cyvirix.tv.data.database.FavoriteEntity).\n Expected:\n");
                  message.append(favoritesExpected);
                  message.append("\n Found:\n");
                  message.append(favoritesFound);
                  return new ValidationResult(message.toString(), false);
               } else {
                  LinkedHashMap playlistsColumns = new LinkedHashMap();
                  // playlistId takes 1 as its first argument because it is this table's primary
                  // key.
                  playlistsColumns.put("playlistId", new TableInfoColumn(1, 1, "playlistId", "TEXT", null, true));
                  playlistsColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", null, true));
                  playlistsColumns.put("platform", new TableInfoColumn(0, 1, "platform", "TEXT", null, true));
                  playlistsColumns.put("coverUrl", new TableInfoColumn(0, 1, "coverUrl", "TEXT", null, false));
                  playlistsColumns.put("songCount", new TableInfoColumn(0, 1, "songCount", "INTEGER", null, true));
                  playlistsColumns.put("creator", new TableInfoColumn(0, 1, "creator", "TEXT", null, false));
                  playlistsColumns.put("addedAt", new TableInfoColumn(0, 1, "addedAt", "INTEGER", null, true));
                  TableInfo playlistsExpected = new TableInfo("favorite_playlists", playlistsColumns, new LinkedHashSet(), new LinkedHashSet());
                  TableInfo playlistsFound = TableInfoReader.read(connection, "favorite_playlists");
                  if (!playlistsExpected.equals(playlistsFound)) {
                     StringBuilder message = new StringBuilder("favorite_playlists(com.cyvirix.tv.data.database.FavoritePlaylistEntity).\n Expected:\n");
                     message.append(playlistsExpected);
                     message.append("\n Found:\n");
                     message.append(playlistsFound);
                     return new ValidationResult(message.toString(), false);
                  } else {
                     LinkedHashMap cacheColumns = new LinkedHashMap();
                     // The text column named key is the primary key of the cache table.
                     cacheColumns.put("key", new TableInfoColumn(1, 1, "key", "TEXT", null, true));
                     cacheColumns.put("value", new TableInfoColumn(0, 1, "value", "TEXT", null, true));
                     cacheColumns.put("expireAt", new TableInfoColumn(0, 1, "expireAt", "INTEGER", null, true));
                     TableInfo cacheExpected = new TableInfo("cache_items", cacheColumns, new LinkedHashSet(), new LinkedHashSet());
                     TableInfo cacheFound = TableInfoReader.read(connection, "cache_items");
                     if (!cacheExpected.equals(cacheFound)) {
                        StringBuilder message = new StringBuilder("cache_items(com.cyvirix.tv.data.database.CacheItemEntity).\n Expected:\n");
                        message.append(cacheExpected);
                        message.append("\n Found:\n");
                        message.append(cacheFound);
                        return new ValidationResult(message.toString(), false);
                     } else {
                        // Reached only after all six tables have matched.
                        return new ValidationResult(null, true);
                     }
                  }
               }
            }
         }
      }
   }
}
