/*
 * Stores every argument of one SongRow call, and when invoked with a composer, calls
 * CacheComposables.SongRow again with those same values.
 */
package unnamed;

/** SongRow's restart block: calls SongRow again with its arguments. */
public final class SongRowRestart implements BiFunction {
    public final String title;
    public final String folder;
    public final String size;
    public final String format;
    public final boolean playing;
    public final boolean checked;
    public final Supplier onClick;
    public final Supplier onToggle;
    public final boolean showToggle;
    public final boolean selectMode;
    public final Supplier onDelete;
    /**
     * The change bits from the first call; invoke sends them on with the lowest bit set.
     */
    public final int changed;
    public final int defaults;

    public SongRowRestart(String title, String folder, String size, String format, boolean playing, boolean checked, Supplier onClick,
            Supplier onToggle, boolean showToggle, boolean selectMode, Supplier onDelete, int changed, int defaults) {
        this.title = title;
        this.folder = folder;
        this.size = size;
        this.format = format;
        this.playing = playing;
        this.checked = checked;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.showToggle = showToggle;
        this.selectMode = selectMode;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed field is what gets passed, with bit 1 added, not invoke's own second
        // argument, which goes unused; defaults is passed on as it is.
        CacheComposables.SongRow(title, folder, size, format, playing, checked, onClick, onToggle, showToggle, selectMode,
                onDelete, (Composer) composer, this.changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
