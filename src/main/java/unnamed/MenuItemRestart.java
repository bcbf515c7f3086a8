/*
 * Holds the arguments of one MenuItem call, and on each invoke with a composer it calls
 * CacheComposables.MenuItem again with the same arguments, so that one item can be drawn again by
 * itself.
 */
package unnamed;

/** MenuItem's restart block: calls MenuItem again with its arguments. */
public final class MenuItemRestart implements BiFunction {
    public final String text;
    public final Supplier onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean dangerous;
    public final boolean showCheckbox;
    public final boolean checked;
    public final int changed;
    public final int defaults;

    public MenuItemRestart(String text, Supplier onClick, Modifier modifier, boolean selected, boolean dangerous, boolean showCheckbox,
            boolean checked, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.dangerous = dangerous;
        this.showCheckbox = showCheckbox;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke's own changed argument is not used. The stored changed flags are passed on
        // with their lowest bit set, and the defaults are passed as they were.
        CacheComposables.MenuItem(text, onClick, modifier, selected, dangerous, showCheckbox, checked, (Composer) composer,
                this.changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
