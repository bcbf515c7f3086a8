/*
 * Concrete database that lists its six tables to the invalidation tracker, supplies the open
 * delegate, reports no auto-migrations, and builds each DAO on demand. Every DAO accessor reads a
 * Lazy built from DaoFactory with this database and an index from 0 to 5, then casts the value to
 * the DAO type for that index. The table names, type-converter map and lazy fields follow one
 * order: music sources, music items, play history, favorites, favorite playlists, cache items.
 */
package com.cyvirix.tv.data.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.CacheItemDao;
import unnamed.DaoFactory;
import unnamed.FavoritePlaylistDao;
import unnamed.InvalidationTracker;
import unnamed.MusicDatabaseMigration;
import unnamed.MusicItemDao;
import unnamed.MusicSourceDao;
import unnamed.PipelineHolder;
import unnamed.PlayHistoryDao;
import unnamed.RoomMigration;

public final class CyviRixDatabase_Impl extends CyviRixDatabase {
    // DAOs are created lazily on first access
    public final Lazy musicSourceDao$delegate = LazyKt.lazy(new DaoFactory(this, 0));
    /**
     * Kotlin's lazy without a mode argument synchronizes its initializer, so each of these DAOs is
     * built once even when first requested from several threads.
     */
    public final Lazy musicItemDao$delegate = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy playHistoryDao$delegate = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy favoriteDao$delegate = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy favoritePlaylistDao$delegate = LazyKt.lazy(new DaoFactory(this, 4));
    public final Lazy cacheItemDao$delegate = LazyKt.lazy(new DaoFactory(this, 5));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because no shadow tables or views are declared; the tracker watches
        // only the six table names passed after them.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
            "music_sources", "music_items", "play_history", "favorites", "favorite_playlists", "cache_items");
    }

    @Override
    public final RoomMigration createOpenDelegate() {
        return new MusicDatabaseMigration(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // An empty set here and an empty list in createAutoMigrations mean no auto-migration specs
        // or auto-migrations are declared.
        return new LinkedHashSet();
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        KClass daoClass = Reflection.getOrCreateKotlinClass(MusicSourceDao.class);
        // All six DAO classes map to the same empty list. The LinkedHashMap keeps them in
        // insertion order.
        List converters = CollectionsKt.emptyList();
        map.put(daoClass, converters);

        daoClass = Reflection.getOrCreateKotlinClass(MusicItemDao.class);
        map.put(daoClass, converters);

        daoClass = Reflection.getOrCreateKotlinClass(PlayHistoryDao.class);
        map.put(daoClass, converters);

        daoClass = Reflection.getOrCreateKotlinClass(PipelineHolder.class);
        map.put(daoClass, converters);

        daoClass = Reflection.getOrCreateKotlinClass(FavoritePlaylistDao.class);
        map.put(daoClass, converters);

        daoClass = Reflection.getOrCreateKotlinClass(CacheItemDao.class);
        map.put(daoClass, converters);

        return map;
    }

    @Override
    public final MusicSourceDao musicSourceDao() {
        // getValue runs the factory on the first call and returns the stored instance afterwards;
        // the cast holds only if DaoFactory index 0 yields a MusicSourceDao.
        return (MusicSourceDao) this.musicSourceDao$delegate.getValue();
    }

    @Override
    public final MusicItemDao musicItemDao() {
        return (MusicItemDao) this.musicItemDao$delegate.getValue();
    }

    @Override
    public final PlayHistoryDao playHistoryDao() {
        return (PlayHistoryDao) this.playHistoryDao$delegate.getValue();
    }

    @Override
    public final PipelineHolder favoriteDao() {
        // favoriteDao is typed as PipelineHolder rather than a Dao-named type, and index 3 must
        // yield that type for the cast to succeed.
        return (PipelineHolder) this.favoriteDao$delegate.getValue();
    }

    @Override
    public final FavoritePlaylistDao favoritePlaylistDao() {
        return (FavoritePlaylistDao) this.favoritePlaylistDao$delegate.getValue();
    }

    @Override
    public final CacheItemDao cacheItemDao() {
        // Adding a DAO here means a new lazy field with a new index, plus matching entries in the
        // tracker's table list and the converter map, keeping the shared order.
        return (CacheItemDao) this.cacheItemDao$delegate.getValue();
    }
}
