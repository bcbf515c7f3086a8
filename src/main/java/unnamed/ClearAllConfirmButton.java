/*
 * Draws one menu item for the clear-all dialog whose click runs BackgroundTask kind 6, built from
 * the song list, dialog flag and rescan counter.
 */
package unnamed;

/** The clear-all dialog's confirm button (kind 1): deletes every local song, closes the dialog and rescans. */
public final class ClearAllConfirmButton implements BiFunction {
    public final MutableState songs;
    public final MutableState showDialog;
    public final MutableState refreshTick;
    public final int kind;

    public ClearAllConfirmButton(MutableState songs, MutableState showDialog, MutableState refreshTick, int kind) {
        this.songs = songs;
        this.showDialog = showDialog;
        this.refreshTick = refreshTick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The three state objects go to the BackgroundTask as they are, so its click works on the
        // same states the cache screen reads; the item is fixed at 120 wide.
        CacheComposables.MenuItem("\u5168\u90e8\u6e05\u9664", new BackgroundTask(songs, showDialog, refreshTick, 6),
                SizeKt.width(ModifierCompanion.INSTANCE, 120.0F), false, true, false, false, (Composer) composer, 0, 104);
        return kotlin.Unit.INSTANCE;
    }
}
