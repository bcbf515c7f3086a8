package unnamed;

/** The clear-all dialog's confirm button (kind 1): deletes every local song, closes the dialog and rescans. */
public final class ClearAllConfirmButton implements BiFunction {
    public final fp1 songs;
    public final fp1 showDialog;
    public final fp1 refreshTick;
    public final int kind;

    public ClearAllConfirmButton(fp1 songs, fp1 showDialog, fp1 refreshTick, int kind) {
        this.songs = songs;
        this.showDialog = showDialog;
        this.refreshTick = refreshTick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CacheComposables.MenuItem("\u5168\u90e8\u6e05\u9664", new BackgroundTask(songs, showDialog, refreshTick, 6),
                cn2.k(cm1.a, 120.0F), false, true, false, false, (Composer) composer, 0, 104);
        return kotlin.Unit.INSTANCE;
    }
}
