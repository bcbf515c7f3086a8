/*
 * Abstract database entry point that declares one accessor per DAO and holds the schema migrations
 * as shared constants. It hands out the shared instance through its companion, so callers call
 * getInstance first and then one of the DAO accessors on the result.
 */
package com.cyvirix.tv.data.database;

import android.content.Context;

import unnamed.CacheItemDao;
import unnamed.DatabaseCompanion;
import unnamed.FavoritePlaylistDao;
import unnamed.MusicItemDao;
import unnamed.MusicSourceDao;
import unnamed.PipelineHolder;
import unnamed.PlayHistoryDao;
import unnamed.RoomDatabase;
import unnamed.SchemaMigration;

/**
 * Abstract. The DAO accessors below are implemented by CyviRixDatabase_Impl.
 */
public abstract class CyviRixDatabase extends RoomDatabase {
    /**
     * Marked volatile so a value written by one thread is visible to other threads reading it
     * without locking.
     */
    public static volatile CyviRixDatabase INSTANCE;
    public static final DatabaseCompanion Companion = new DatabaseCompanion();

    // Migrations between consecutive schema versions
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 0);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 1);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 2);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 3);

    /**
     * Static shortcut that only forwards to Companion.getInstance, so all instance handling lives
     * there.
     */
    public static CyviRixDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract CacheItemDao cacheItemDao();

    public abstract PipelineHolder favoriteDao();

    public abstract FavoritePlaylistDao favoritePlaylistDao();

    public abstract MusicItemDao musicItemDao();

    public abstract MusicSourceDao musicSourceDao();

    public abstract PlayHistoryDao playHistoryDao();
}
