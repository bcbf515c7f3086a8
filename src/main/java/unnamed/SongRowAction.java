package unnamed;

/** A song row's action (kinds 0, 1, 2: primary, secondary, tertiary): calls its callback with the row's song. */
public final class SongRowAction implements lm0 {
    public final nm0 callback;
    public final FavoriteParams song;
    public final int kind;

    public SongRowAction(nm0 callback, FavoriteParams song, int kind) {
        this.callback = callback;
        this.song = song;
        this.kind = kind;
    }

    @Override
    public Object b() {
        callback.a(song);
        return kotlin.Unit.INSTANCE;
    }
}
