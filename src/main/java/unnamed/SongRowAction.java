package unnamed;

/** A song row's action (kinds 0, 1, 2: primary, secondary, tertiary): calls its callback with the row's song. */
public final class SongRowAction implements Supplier {
    public final Callback callback;
    public final FavoriteParams song;
    public final int kind;

    public SongRowAction(Callback callback, FavoriteParams song, int kind) {
        this.callback = callback;
        this.song = song;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(song);
        return kotlin.Unit.INSTANCE;
    }
}
