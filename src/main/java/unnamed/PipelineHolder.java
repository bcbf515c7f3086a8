package unnamed;

import com.cyvirix.tv.data.database.FavoriteEntity;

import kotlin.Unit;

public final class PipelineHolder {
    public static final FavoriteDaoCompanion Companion = new FavoriteDaoCompanion();
    public final RoomDatabase config;
    public final EntityInsertAdapter buffer;

    public PipelineHolder(RoomDatabase config) {
        this.config = config;
        // Each holder gets its own EntityInsertAdapter(1). The config is stored as given.
        this.buffer = new EntityInsertAdapter(1);
    }

    public final void insert(FavoriteEntity favorite) {
        this.config.performBlocking(true, connection -> {
            this.buffer.insert((DatabaseConnection) connection, favorite);
            return Unit.INSTANCE;
        });
    }

    public final boolean isFavorite(String musicId) {
        return (Boolean) this.config.performBlocking(false, new DatabaseAction(musicId, 4));
    }

    public final FavoriteEntity getByMusicId(String musicId) {
        return (FavoriteEntity) this.config.performBlocking(false, new DatabaseAction(musicId, 2));
    }

    public final void deleteBySongId(String musicId) {
        this.config.performBlocking(true, new DatabaseAction(musicId, 3));
    }
}
