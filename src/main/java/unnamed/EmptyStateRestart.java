/*
 * Restart block that draws EmptyState again with the captured title and detail.
 */
package unnamed;

/** EmptyState's restart block (kind 4): calls EmptyState again with its arguments. */
public final class EmptyStateRestart implements BiFunction {
    public final String title;
    public final String detail;
    public final int changed;
    public final int kind;

    public EmptyStateRestart(String title, String detail, int changed, int kind) {
        this.title = title;
        this.detail = detail;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags each time, and the composer's own changed argument is
        // ignored.
        CacheComposables.EmptyState(title, detail, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
